package com.ss.nima.module.home.redbook;

import com.ss.nima.module.home.redbook.bean.FontCache;
import com.ss.nima.module.home.redbook.bean.FontCacheEntity;

import java.util.List;

import app.player2.AppSettings;
import util.MathUtils;

import kotlin.collections.a0_2;

/**
 * Singleton owning the shared font cache; the cache itself lives in a static field, so every
 * caller sees the same list.
 */
public final class FontCacheManager {
	public static final FontCacheManager INSTANCE = new FontCacheManager();
	public static FontCache cache = new FontCache();
	
	static {
		// Use the saved cache when it has entries, otherwise fall back to the defaults
		FontCache c = AppSettings.INSTANCE.loadFontCache();
		if (c != null && c.getList() != null && !c.getList().isEmpty()) {
			cache = c;
		} else {
			// INSTANCE is declared above this block, so it is already non-null here; moving the
			// block above it would fail at class load. Defaults go into the fresh cache from the
			// field, not into c.
			INSTANCE.fillDefaults();
		}
	}
	
	public static final int STABLE = 8;
	
	public final FontCacheEntity getEntity(int index) {
		// Any index outside 0..size-1 gives null instead of throwing.
		if (index >= cache.getList().size() || index < 0) return null; 
		return cache.getList().get(MathUtils.max(0, index));
	}
	
	public final FontCacheEntity getLastEntity() {
		// An empty list gives null.
		if (cache.getList().size() > 0) {
			return a0_2.n0(cache.getList());
		} else {
			return null;
		}
	}
	
	/**
	 * Appends eight entries without clearing, so a second call duplicates them. List positions 0-6
	 * carry indexes 0-6, but position 7 carries index 999: getEntity(7) returns it, getEntity(999)
	 * returns null.
	 */
	public final void fillDefaults() {
		List<FontCacheEntity> list = cache.getList();
		FontCacheEntity entity = new FontCacheEntity();
		entity.setIndex(0);
		entity.setBold(false);
		entity.setFontSize(16);
		// ARGB ints: opaque black text; the background below is fully transparent.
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
	
	public final FontCache getCache() {
		return cache;
	}
	
	/**
	 * Entity edits stay in memory until this stores the whole cache.
	 */
	public final void saveCache() {
		AppSettings.INSTANCE.storeFontCache(cache);
	}
}
