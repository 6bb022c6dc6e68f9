/*
 * Keeps one process-wide FontCache of font style entries. At class load it is filled from
 * AppSettings, or from eight built-in entries when nothing usable is saved. getEntity and
 * getLastEntity read entries by list position, and getCache exposes the shared object itself.
 * saveCache hands that same object back to AppSettings. All cache-touching members are static and
 * share the single cache field.
 */
package com.ss.nima.module.home.redbook;

import com.ss.nima.module.home.redbook.bean.FontCache;
import com.ss.nima.module.home.redbook.bean.FontCacheEntity;

import java.util.List;

import app.player2.AppSettings;

public final class FontCacheManager {
	public static final FontCacheManager INSTANCE = new FontCacheManager();
	public static FontCache cache = new FontCache();
	
	static {
		// Use the saved cache when it has entries, otherwise fall back to the defaults
		FontCache c = AppSettings.INSTANCE.loadFontCache();
		// Runs after the field initializers above, so INSTANCE and the empty default cache already
		// exist when fillDefaults appends to it. A saved cache that is null, has a null list or
		// has an empty list is ignored.
		if (c != null && c.getList() != null && !c.getList().isEmpty()) {
			cache = c;
		} else {
			INSTANCE.fillDefaults();
		}
	}
	
	public static final int STABLE = 8;
	
	/**
	 * Looks up by position in the list, not by an entity's own index value. With the defaults,
	 * getEntity(7) returns the entry whose index is 999, while getEntity(8) or getEntity(-1)
	 * returns null.
	 */
	public static FontCacheEntity getEntity(int index) {
		if (index >= cache.getList().size() || index < 0) return null; 
		return cache.getList().get(Math.max(0, index));
	}
	
	/**
	 * Returns null when the list is empty; with the defaults it returns the entry set to index
	 * 999.
	 */
	public static FontCacheEntity getLastEntity() {
		if (cache.getList().size() > 0) {
			return cache.getList().get(cache.getList().size() - 1);
		} else {
			return null;
		}
	}
	
	/**
	 * Appends to the current list rather than replacing it, so a second call adds eight more
	 * entries. Every entry is regular weight, size 16, with opaque black text on a fully
	 * transparent background.
	 */
	public final void fillDefaults() {
		List<FontCacheEntity> list = cache.getList();
		FontCacheEntity entity = new FontCacheEntity();
		entity.setIndex(0);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(1);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);

		entity = new FontCacheEntity();
		entity.setIndex(2);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(3);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(4);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(5);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(6);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
		
		entity = new FontCacheEntity();
		entity.setIndex(999);
		entity.setBold(false);
		entity.setFontSize(16);
		entity.setFontColor(0xFF000000);
		entity.setFontTypePath("");
		entity.setBackgroundColor(0x00000000);
		list.add(entity);
	}
	
	public static FontCache getCache() {
		return cache;
	}
	
	/**
	 * Hands the whole shared cache to AppSettings.storeFontCache; edits made through getCache are
	 * only passed on when this runs.
	 */
	public static void saveCache() {
		AppSettings.INSTANCE.storeFontCache(cache);
	}
}
