// The system's download manager, for the start and the tests: Robolectric's only records each request. As the system's download
// service does, this also fetches the request's URI to its destination on its own thread, then on the main looper sets the row's
// status (successful or failed) and bytes and sends ACTION_DOWNLOAD_COMPLETE with the download's id to the app.
// Named in src/test/resources/robolectric.properties.
package start;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

@Implements(DownloadManager.class)
public class DownloadManagerShadow extends ShadowDownloadManager {
  @Override
  @Implementation
  protected long enqueue(DownloadManager.Request request) {
    long id = super.enqueue(request);
    ShadowRequest row = Shadow.extract(request);
    Context app = RuntimeEnvironment.getApplication();
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      long bytes;
      try (InputStream in = new URL(row.getUri().toString()).openStream()) {
        bytes = Files.copy(in, new File(row.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      } catch (Exception failed) {
        bytes = -1;
      }
      long fetched = bytes;
      main.post(() -> {
        row.setStatus(fetched < 0 ? DownloadManager.STATUS_FAILED : DownloadManager.STATUS_SUCCESSFUL);
        row.setBytesSoFar(Math.max(fetched, 0));
        row.setTotalSize(fetched);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
            .setPackage(app.getPackageName()));
      });
    }).start();
    return id;
  }
}
