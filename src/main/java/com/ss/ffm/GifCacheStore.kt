/*
 * Saves a single GifCacheData object under one key in the MmkvStore named by DB_NAME. Reads fall
 * back to GifCacheData(25, 0, 0) when no object of that type is stored.
 */
package com.ss.ffm

import cache.MmkvStore
import com.ss.nima.manager.cache.GifCacheData

object GifCacheStore {

    private const val DB_NAME = "AppModuleSp"

    private const val DB_GIF_CACHE = "DB_GIF_CACHE"

    fun getGifCache(): GifCacheData {
        return MmkvStore.getStore(DB_NAME).getObject(DB_GIF_CACHE) as? GifCacheData ?: GifCacheData(25, 0, 0)
    }

    fun saveGifCache(gifCacheData: GifCacheData) {
        MmkvStore.getStore(DB_NAME).putObject(DB_GIF_CACHE, gifCacheData)
    }
}
