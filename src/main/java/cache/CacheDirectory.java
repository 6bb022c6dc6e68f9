/*
 * Holds the application context and builds the cache path from the storage root plus the cache
 * folder name; cachePath stays empty until init runs.
 */
package cache;

import android.content.Context;

import com.ss.common.util.StorageUtil;

import java.io.File;

public class CacheDirectory {

    public static Context appContext;
    public static String cachePath = "";
    public static String cacheDirName = "alien/cache";

    public static void init(Context context) {
        appContext = context;
        cachePath = StorageUtil.getRootPath(appContext) + File.separator + cacheDirName;
    }

}
