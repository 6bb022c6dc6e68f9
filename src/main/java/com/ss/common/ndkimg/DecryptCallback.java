package com.ss.common.ndkimg;

/**
 * Result of NdkImageManager.decrypt, on the main thread: the hidden text, or null when the image
 * holds no text or the key does not match.
 */
public abstract class DecryptCallback {
    public abstract void done(String s);
}
