package com.ss.common.downloader;

import android.content.Context;

/**
 * Small string store the downloader keeps its records in.
 */
public interface StorageEngine {

    String get(String key, String defaultValue);

    void save(String key, String value);

    interface StorageEngineFactory {
        StorageEngine newStorageEngine(Context context);
    }
}
