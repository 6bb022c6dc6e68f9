package com.ss.common.ndkimg;

import java.io.File;

/**
 * Result of NdkImageManager.encrypt, on the main thread: the saved PNG, or null when nothing was
 * saved.
 */
public interface EncryptCallback {
    void done(File file);
}
