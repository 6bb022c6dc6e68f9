// Stands in for the Boxing picker library's picker screen (com.bilibili:boxing-impl, not served), and for the system's image picker: a grid of the device's images (or videos); a tap returns that one.
package com.bilibili.boxing_impl.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists, newest first, the images (or videos) that MediaStore holds together with those found by
 * walking the shared storage, its Pictures, DCIM, Movies and Download folders and the app's own
 * external folders (files that no media scan has indexed, as under Robolectric, whose MediaStore
 * starts empty). Every mode returns the one tapped item.
 */
public class BoxingActivity extends AppCompatActivity {

    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mkv", "webm", "mov", "avi"};
    private static final int MAX_DEPTH = 8;

    private BoxingConfig config;
    private final List<BaseMedia> medias = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = BoxingManager.getInstance().getBoxingConfig();
        }
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        boolean video = config.getMode() == BoxingConfig.Mode.VIDEO;

        medias.addAll(queryMediaStore(video));
        Set<String> listed = new HashSet<>();
        for (BaseMedia media : medias) {
            listed.add(media.getPath());
        }
        for (BaseMedia media : scanFolders(video)) {
            if (listed.add(media.getPath())) {
                medias.add(media);
            }
        }
        Collections.sort(medias, (a, b) -> Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(video ? "Choose a video" : "Choose an image");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = dp(12);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        if (medias.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(video ? "No videos found" : "No images found");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            GridView grid = new GridView(this);
            grid.setNumColumns(3);
            grid.setHorizontalSpacing(dp(4));
            grid.setVerticalSpacing(dp(4));
            grid.setAdapter(new MediaAdapter());
            grid.setOnItemClickListener((parent, view, position, id) -> pick(medias.get(position)));
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
    }

    private void pick(BaseMedia media) {
        ArrayList<BaseMedia> result = new ArrayList<>();
        result.add(media);
        Intent data = new Intent();
        data.putExtra(Boxing.EXTRA_RESULT, result);
        // Started as the system's picker (ACTION_GET_CONTENT / ACTION_PICK): the item's Uri as data.
        if (Intent.ACTION_GET_CONTENT.equals(getIntent().getAction()) || Intent.ACTION_PICK.equals(getIntent().getAction())) {
            data.setData(Uri.fromFile(new File(media.getPath())));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    // Empty when no provider answers the query.
    private List<BaseMedia> queryMediaStore(boolean video) {
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        Cursor cursor;
        try {
            cursor = getContentResolver().query(uri, projection, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            cursor = null;
        }
        List<BaseMedia> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                long size = cursor.getLong(2);
                if (video) {
                    list.add(new VideoMedia.Builder(id, path).setSize(String.valueOf(size))
                            .setTitle(cursor.getString(3)).setMimeType(cursor.getString(4))
                            .setDataTaken(cursor.getString(5)).setDuration(cursor.getString(6)).build());
                } else {
                    list.add(new ImageMedia(id, path, size));
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private List<BaseMedia> scanFolders(boolean video) {
        Set<File> roots = new LinkedHashSet<>();
        roots.add(Environment.getExternalStorageDirectory());
        String[] shared = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};
        for (String type : shared) {
            roots.add(Environment.getExternalStoragePublicDirectory(type));
        }
        File[] own = {getExternalFilesDir(null), getExternalCacheDir()};
        for (File dir : own) {
            if (dir != null) {
                roots.add(dir);
            }
        }
        Set<String> seen = new LinkedHashSet<>();
        List<File> files = new ArrayList<>();
        for (File root : roots) {
            collect(root, video ? VIDEO_TYPES : IMAGE_TYPES, 0, seen, files);
        }
        List<BaseMedia> list = new ArrayList<>();
        for (File f : files) {
            String path = f.getAbsolutePath();
            if (video) {
                list.add(new VideoMedia.Builder(path, path).setTitle(f.getName())
                        .setSize(String.valueOf(f.length()))
                        .setDataTaken(String.valueOf(f.lastModified())).build());
            } else {
                list.add(new ImageMedia(path, path, f.length()));
            }
        }
        return list;
    }

    private static void collect(File dir, String[] types, int depth, Set<String> seen, List<File> out) {
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                collect(f, types, depth + 1, seen, out);
            } else if (hasType(f.getName(), types) && seen.add(f.getAbsolutePath())) {
                out.add(f);
            }
        }
    }

    private static boolean hasType(String name, String[] types) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String t : types) {
            if (t.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public BaseMedia getItem(int position) {
            return medias.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseMedia media = getItem(position);
            int size = dp(110);
            LinearLayout cell = new LinearLayout(BoxingActivity.this);
            cell.setOrientation(LinearLayout.VERTICAL);
            FrameLayout frame = new FrameLayout(BoxingActivity.this);
            ImageView image = new ImageView(BoxingActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap bitmap = media instanceof ImageMedia ? thumbnail(media.getPath(), size) : null;
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else if (config.getMediaPlaceHolderRes() != 0) {
                image.setImageResource(config.getMediaPlaceHolderRes());
            }
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (media instanceof VideoMedia && config.getVideoDurationRes() != 0) {
                ImageView badge = new ImageView(BoxingActivity.this);
                badge.setImageResource(config.getVideoDurationRes());
                frame.addView(badge, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.BOTTOM | Gravity.START));
            }
            cell.addView(frame);
            TextView name = new TextView(BoxingActivity.this);
            name.setText(new File(media.getPath()).getName());
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.addView(name);
            return cell;
        }
    }
}
