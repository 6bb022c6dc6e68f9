/*
 * Holds the app's storage locations as path strings computed once in a static initializer from the
 * context held by AppKit, plus helpers for the public pictures folder and per-URL download files.
 * The initializer runs on first use of the class, so AppKit must already hold a context by then.
 * The static paths are only strings; no directory is created for them.
 */
package com.ss.common.util;

import android.os.Environment;
import android.util.Log;

import com.ss.common.AppKit;

import java.io.File;

public class PathUtils {


    public static final String externalCacheDir;
    public static final String packageName;

    public static String zToolsDir;
    public static String videoDir;
    public static String mp3Dir;
    public static String imgDir;
    public static String assetsDir;
    public static String fileDir;
    public static String redBookDir;
    public static String backupDir;
    public static String fontDir;
    public static String cacheDir;
    public static String linkFilePath;
    public static String keyWordFilePath;
    public static String shareDir;


    public static String wechatCacheDir;

    static {
        // getExternalCacheDir returns null when external storage is unavailable, which would fail
        // this initializer and leave the class unusable.
        AppKit kit = AppKit.INSTANCE;
        externalCacheDir = kit.getAppContext().getExternalCacheDir().getAbsolutePath();
        packageName = kit.getAppContext().getPackageName();

        //在外部储存的子文件夹地址
        zToolsDir = externalCacheDir + "/ZTools";
        // Sub-directory paths end with a slash so file names can be appended directly, unlike
        // zToolsDir itself.
        videoDir = zToolsDir + "/video/";
        mp3Dir = zToolsDir + "/mp3/";
        imgDir = zToolsDir + "/img/";
        assetsDir = zToolsDir + "/Assets/";
        fileDir = zToolsDir + "/file/";
        redBookDir = zToolsDir + "/red_book/";
        backupDir = zToolsDir + "/backup/";
        fontDir = zToolsDir + "/font/";
        cacheDir = zToolsDir + "/cache/";
        linkFilePath = zToolsDir + "/cache/link_file.txt";
        keyWordFilePath = zToolsDir + "/cache/key_word.txt";
        shareDir = zToolsDir + "/share/";

        wechatCacheDir = externalCacheDir + "/Android/data/com.tencent.mm/cache/";
    }


    /**
     * 获取手机公共路径
     */
    public static String getPublicZToolsDir(String subDir) {
        // Returns the ZTools folder under the shared Pictures directory without creating it.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(path, "ZTools");
        return file.getAbsolutePath();
    }

    public static File getLocalDownloadDir() {
        AppKit kit = AppKit.INSTANCE;
        File dir = kit.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Creates the app-specific downloads folder on demand and logs whether mkdirs succeeded.
        if (!dir.exists()) {
            boolean res = dir.mkdirs();
            Log.d("创建文件夹", "getLocalDownloadDir: " + res);
        }
        return dir;
    }

    public static String getDownloadFile(String url) {
        // Naming the file after the URL's MD5 means the same URL always yields the same path; the
        // file itself is not created.
        String name = Md5Utils.md5(url);
        AppKit kit = AppKit.INSTANCE;
        File dir = kit.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            boolean res = dir.mkdirs();
            Log.d("创建文件夹", "getLocalDownloadDir: " + res);
        }
        File file = new File(dir, name);
        String path = file.getAbsolutePath();
        return path;
    }
}
