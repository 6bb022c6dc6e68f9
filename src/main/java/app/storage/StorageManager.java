package app.storage;

import com.ss.common.BaseContextApplication;

import java.io.File;

/**
 * The folder that file requests are resolved against: the app's internal files folder.
 */
public class StorageManager {

    private static final StorageManager INSTANCE = new StorageManager();

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    public File getBaseDir() {
        return BaseContextApplication.getAppContext().getFilesDir();
    }
}
