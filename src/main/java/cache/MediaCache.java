package cache;

import com.ss.common.util.KeyValueStore;

/**
 * Remembers the latest snapshot file taken of each played media url.
 */
public class MediaCache {

    private static final MediaCache INSTANCE = new MediaCache();

    public static MediaCache getInstance() {
        return INSTANCE;
    }

    public void saveSnapshot(String url, String path) {
        KeyValueStore.of("MEDIA_CACHE").edit().putString("snapshot_" + url, path).apply();
    }
}
