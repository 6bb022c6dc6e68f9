package com.ss.common.util;

import android.content.Context;

import java.io.File;

public class StorageUtil {

    /**
     * The app's own storage root: its external files folder when external storage is there, else
     * its internal files folder.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
