/*
 * Static helpers for loading an asset file as a decoded bitmap, and for reading text line by line
 * as UTF-8 from a stream or a raw resource.
 */
package com.ixvivel.android.medialib.util;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ResourceHelper {

	/**
	 * Returns null for null resources, an empty file name, or an open failure; the stream is
	 * closed after decoding in every case.
	 */
	public static Bitmap getBitmapFromAsset(Resources resources, String fileName) {
	    if (resources == null || TextUtils.isEmpty(fileName)) {
	    	return null;
	    }
        AssetManager asm = resources.getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = asm.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
	}

	/**
	 * Each line is followed by a newline, including the last, so "a\r\nb" becomes "a\nb\n". Read
	 * errors are logged and the text read so far is returned. The stream is not closed here, so
	 * the caller still owns it.
	 */
	public static String getStrFromInputStream(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

	/**
	 * Returns an empty string when resources is null; otherwise the raw stream is closed after its
	 * text has been read.
	 */
	public static String getStringFromRaw(Resources resources, int rawId) {
        if(resources == null) {
            return "";
        }
        InputStream inputStream = resources.openRawResource(rawId);
        String result = getStrFromInputStream(inputStream);
        if(inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return  result;
    }
}
