/*
 * Loads Android Typeface objects by path and memoizes each successful load in a static map keyed
 * by that path.
 */
package com.ss.nima.module.home.redbook;

import android.graphics.Typeface;

import com.ss.common.BaseContextApplication;

import java.util.HashMap;

public final class TypefaceCache {
	public static final TypefaceCache INSTANCE = new TypefaceCache();
	
	public static final HashMap<String, Typeface> typefaces = new HashMap<>(); 
	
	public static final int STABLE = 8;
	
	/**
	 * Null or empty paths return Typeface.DEFAULT without touching the map. A failed load prints
	 * the stack trace, stores nothing and returns null, so the same path is retried on the next
	 * call.
	 */
	public static Typeface loadTypeface(String path) {
		if (path == null || path.isEmpty()) {
			return Typeface.DEFAULT;
		}
		
		Typeface typeface = null;
		
		if (typefaces.containsKey(path)) {
			typeface = typefaces.get(path);
		}
		
		if (typeface == null) {
			try {
				// Paths under "font/" are bundled assets, anything else is a file path
				if (!path.startsWith("font/")) {
					typeface = Typeface.createFromFile(path);
				} else {
					typeface = Typeface.createFromAsset(BaseContextApplication.getAppContext().getAssets(), path);
				}
				typefaces.put(path, typeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return typeface;
	}
}
