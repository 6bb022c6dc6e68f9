package com.ss.common.util;

import android.net.Uri;

import java.io.File;

/**
 * Uri strings for local files, as the image preview loads them.
 */
public class FileProviderUtil {
    public static String getFileUri(String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
