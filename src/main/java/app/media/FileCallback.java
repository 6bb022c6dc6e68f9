/*
 * Reports an asynchronous file result: either the ready File or the cause of failure.
 */
package app.media;

import java.io.File;

public interface FileCallback {

    void onFileReady(File file);

    void onFailed(Throwable throwable);
}
