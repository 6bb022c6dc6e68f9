// Stands in for the Boxing picker library's picker screen (com.bilibili:boxing-impl, not served), and for the system's image and video picker: a grid of the device's images (or videos); a tap returns that one.
package com.bilibili.boxing_impl.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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
import java.util.List;

/**
 * Lists the device's images (or videos), newest first (BoxingManager.listMedia). Every mode
 * returns the one tapped item.
 */
public class BoxingActivity extends AppCompatActivity {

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
        // As the system's picker it lists what the request names (its type, else the MediaStore table
        // it picks from); the app's own Boxing calls list what their mode names.
        String type = getIntent().getType() != null ? getIntent().getType() : String.valueOf(getIntent().getData());
        boolean video = isSystemPicker()
                ? type.startsWith("video/") || type.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
                : config.getMode() == BoxingConfig.Mode.VIDEO;

        medias.addAll(BoxingManager.getInstance().listMedia(this, video));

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
        // Started as the system's picker (ACTION_GET_CONTENT / ACTION_PICK): the item's Uri as data,
        // a video's as its MediaStore row.
        if (isSystemPicker()) {
            data.setData(media instanceof VideoMedia ? mediaStoreUri(media.getPath()) : Uri.fromFile(new File(media.getPath())));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private boolean isSystemPicker() {
        return Intent.ACTION_GET_CONTENT.equals(getIntent().getAction()) || Intent.ACTION_PICK.equals(getIntent().getAction());
    }

    /**
     * The video's content://media Uri, whose _data column answers the file's path, as Android's
     * picker returns it. A file no media scan has indexed gets its row now; without a media
     * provider, the file's Uri.
     */
    private Uri mediaStoreUri(String path) {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();
        try {
            try (Cursor cursor = resolver.query(videos, new String[]{MediaStore.MediaColumns._ID},
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(videos, cursor.getLong(0));
                }
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            Uri row = resolver.insert(videos, values);
            if (row != null) {
                ContentValues file = new ContentValues();
                file.put(MediaStore.MediaColumns.DATA, path);
                resolver.update(row, file, null, null);
                return row;
            }
        } catch (RuntimeException noMediaProvider) {
            // the file's Uri below
        }
        return Uri.fromFile(new File(path));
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
