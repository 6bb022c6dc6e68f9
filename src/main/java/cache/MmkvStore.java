/*
 * Hands out cached MmkvWrapper instances by name, keeping a list of known names and a map of
 * stores that are already open. getStore opens a name that is already in the list through
 * createStore, which imports and clears the same-named SharedPreferences once. A name seen for the
 * first time is added to the list and opened without migration. init must run before createStore,
 * because migration reads preferences through appContext.
 */
package cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import logging.Logger;

public class MmkvStore {

    public static CopyOnWriteArrayList<String> knownNames = new CopyOnWriteArrayList<>();
    public static ConcurrentHashMap<String, MmkvWrapper> stores = new ConcurrentHashMap<>();
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    public static void registerName(String name) {
        if (!TextUtils.isEmpty(name)) {
            knownNames.add(name);
        }
    }


    /**
     * Returns the named store after a one-time migration, which the hasCompatible flag marks as
     * done. If the import throws after the store was opened, the flag stays unset and the store is
     * still returned, so the migration is tried again the next time the store is created.
     */
    public static MmkvWrapper createStore(String name) {
        MmkvWrapper mmkvStore = null;
        try {
            mmkvStore = new MmkvWrapper(name);
            boolean hasCompatible = (boolean) mmkvStore.getValue("hasCompatible", false);
            if (!hasCompatible) {
                // 将同名SharedPreferences的数据迁移到MMKV后清空
                SharedPreferences sharedPreferences = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
                mmkvStore.getMmkv().importFromSharedPreferences(sharedPreferences);
                sharedPreferences.edit().clear().apply();
                mmkvStore.putValue("hasCompatible", true);
            }


        } catch (Exception e) {
            e.printStackTrace();

            if (!TextUtils.isEmpty(e.getMessage())) {
                Logger.logTag("DYMMKV", "获取mmkv " + name + " 实例Exception ：" + e.getMessage());
            }

        }

        // The default instance is used only when opening the named store threw; if that also
        // throws, the result is null.
        if (mmkvStore == null) {
            try {
                mmkvStore = new MmkvWrapper();
            } catch (Exception e) {
                e.printStackTrace();

                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.logTag("DYMMKV", "获取mmkv " + name + " 实例Exception，使用默认实例化：" + e.getMessage());
                }

            }

        }


        return mmkvStore;
    }


    public static MmkvWrapper getStore(String name) {
        boolean needCompatible;
        if (knownNames.contains(name)) {
            needCompatible = true;
            // A cached store is returned only for a known name. An unknown name always gets a new
            // wrapper, but it is registered first, so later calls find it cached and skip
            // migration.
            if (stores.containsKey(name)) {
                return stores.get(name);
            }
        } else {
            registerName(name);
            needCompatible = false;
        }


        if (needCompatible) {

            MmkvWrapper mmkvWrapper = createStore(name);
            stores.put(name, mmkvWrapper);
            return mmkvWrapper;

        } else {
            MmkvWrapper mmkvWrapper = new MmkvWrapper(name);
            stores.put(name, mmkvWrapper);
            return mmkvWrapper;
        }
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        appContext = context;
    }


    /**
     * A null or empty list is ignored, so the existing names stay in place.
     */
    public static void setKnownNames(CopyOnWriteArrayList<String> value) {
        if (value != null && !value.isEmpty()) {
            knownNames = value;
        }
    }


}
