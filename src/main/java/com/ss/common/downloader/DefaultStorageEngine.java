/*
 * Stores string key-value pairs in a private SharedPreferences file named by Runtime's identifier
 * for the context. The file is reopened on every get and save. The nested factory builds one
 * engine for each context it is given.
 */
package com.ss.common.downloader;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultStorageEngine implements StorageEngine {
    public Context mContext;

    public DefaultStorageEngine(Context context) {
        mContext = context;
    }

    @Override
    public String get(String key, String defaultValue) {
        SharedPreferences sp = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    @Override
    public void save(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply() writes to disk asynchronously, while a following get sees the new value at once.
        editor.apply();
    }

    public static class DefaultStorageEngineFactory implements StorageEngineFactory {
        @Override
        public StorageEngine newStorageEngine(Context context) {
            return new DefaultStorageEngine(context);
        }
    }
}
