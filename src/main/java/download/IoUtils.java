/*
 * Closes a resource and swallows any IOException after printing its stack trace.
 */
package download;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static final void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and closes are serialized on the class lock.
        if (closeable != null) {
            synchronized (IoUtils.class) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
