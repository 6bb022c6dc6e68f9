package com.ss.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider: getUriForFile is androidx's. create(...).getFile maps a Uri handed to
 * the app back to the file it names. Content Uris are resolved by their callers through the media
 * store; here a file Uri gives its path.
 */
public class CustomFileProvider extends FileProvider {

    public static UriHelper create(Context context, String authority) {
        return new UriHelper(authority);
    }

    public static class UriHelper {
        public final String authority;

        UriHelper(String authority) {
            this.authority = authority;
        }

        public File getFile(Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                return new File(uri.getPath());
            }
            throw new IllegalArgumentException("No file for " + uri + " (" + authority + ")");
        }
    }
}
