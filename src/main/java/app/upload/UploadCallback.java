package app.upload;

/**
 * Told as a file part is written to the request.
 */
public interface UploadCallback {

    void onProgress(long bytesWritten, long totalBytes);
}
