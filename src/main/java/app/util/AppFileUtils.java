/*
 * Resolves a requested file name under the storage base directory and rejects any name whose
 * canonical path leaves that directory.
 */
package app.util;

import java.io.File;
import java.io.IOException;

import app.model.FileRequest;
import app.storage.StorageManager;

public class AppFileUtils {

    public static File resolveFile(FileRequest request) {
        File base = new File(StorageManager.getInstance().getBaseDir(), ".");
        File file = new File(StorageManager.getInstance().getBaseDir(), request.getFilename());
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Adding the separator stops a sibling such as base2 from passing as inside base; a
            // name like ../x canonicalizes outside and throws.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
                throw new IllegalArgumentException("Invalid filename: " + request.getFilename());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid filename: " + request.getFilename(), e);
        }
        return file;
    }
}
