// Stands in for the Boxing picker library's holder of the app-wide picker settings and its media loading (com.bilibili:boxing, not served).
package com.bilibili.boxing.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BoxingManager {

    private static final BoxingManager INSTANCE = new BoxingManager();
    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mkv", "webm", "mov", "avi"};
    private static final int MAX_DEPTH = 8;

    private BoxingConfig config;

    public static BoxingManager getInstance() {
        return INSTANCE;
    }

    public BoxingConfig getBoxingConfig() {
        return config;
    }

    public void setBoxingConfig(BoxingConfig config) {
        this.config = config;
    }

    /**
     * The images (or videos) that MediaStore holds together with those found by walking the shared
     * storage, its Pictures, DCIM, Movies and Download folders and the app's own external folders
     * (files that no media scan has indexed, as under Robolectric, whose MediaStore starts empty),
     * newest first. Reads the disk: call it off the main thread where it matters.
     */
    public List<BaseMedia> listMedia(Context context, boolean video) {
        List<BaseMedia> medias = new ArrayList<>(queryMediaStore(context, video));
        Set<String> listed = new HashSet<>();
        for (BaseMedia media : medias) {
            listed.add(media.getPath());
        }
        for (BaseMedia media : scanFolders(context, video)) {
            if (listed.add(media.getPath())) {
                medias.add(media);
            }
        }
        Collections.sort(medias, (a, b) -> Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified()));
        return medias;
    }

    // Empty when no provider answers the query.
    private static List<BaseMedia> queryMediaStore(Context context, boolean video) {
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null,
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

    private static List<BaseMedia> scanFolders(Context context, boolean video) {
        Set<File> roots = new LinkedHashSet<>();
        roots.add(Environment.getExternalStorageDirectory());
        String[] shared = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};
        for (String type : shared) {
            roots.add(Environment.getExternalStoragePublicDirectory(type));
        }
        File[] own = {context.getExternalFilesDir(null), context.getExternalCacheDir()};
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
}
