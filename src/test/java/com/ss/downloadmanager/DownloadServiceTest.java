package com.ss.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import com.ss.downloadmanager.lib.bean.ThreadInfo;
import com.ss.feature.ComposeScreens;
import com.ss.router.servicex.DownloadService;
import downloader.DownloadManager2;
import downloader.db.DownloadDbManager;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import router.ArouterHelper;

/** "/download/downloadService" downloads a file with progress into the download folder and keeps its row. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
  private Application application;
  private MockWebServer server;

  @Before
  public void setUp() throws Exception {
    application = RuntimeEnvironment.getApplication();
    // The router, the download manager and the db manager keep the context of the test that used them first.
    ComposeScreens.restartRouter();
    Field manager = DownloadManager2.class.getDeclaredField("instance");
    manager.setAccessible(true);
    manager.set(null, null);
    DownloadDbManager.instance = null;
    server = new MockWebServer();
    server.start();
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
    if (DownloadDbManager.instance != null) {
      DownloadDbManager.instance.dao.dbHelper.close();
      DownloadDbManager.instance = null;
    }
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static boolean logged(String text) {
    return ShadowLog.getLogsForTag("DownloadManager").stream().anyMatch(l -> l.msg.contains(text));
  }

  @Test
  public void downloadsIntoTheDownloadFolderWithProgressAndKeepsTheRow() throws Exception {
    byte[] bytes = new byte[50_000];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
    server.enqueue(new MockResponse().setBody(new Buffer().write(bytes)));
    String url = server.url("/files/report.pdf").toString();
    AtomicReference<String> saved = new AtomicReference<>();

    DownloadService service = ArouterHelper.getInstance().navigation(DownloadService.class);
    assertNotNull(service);
    service.downloadFile(url, (u, path) -> {
      saved.set(path);
      return Unit.INSTANCE;
    });
    waitFor(() -> saved.get() != null);

    assertNotNull("completion not reported", saved.get());
    File file = new File(saved.get());
    assertEquals(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
    assertTrue(file.getName().endsWith(".pdf"));
    assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    assertEquals(url, server.takeRequest().getHeader("Referer"));
    assertTrue("progress not reported", logged("onDownloadProgress"));

    List<ThreadInfo> rows = DownloadDbManager.getInstance(application).getThreadInfos(url);
    assertEquals(1, rows.size());
    assertEquals(bytes.length, rows.get(0).end);
    assertEquals(bytes.length, rows.get(0).finished);
  }

  @Test
  public void aMissingFileIsReportedAsFailed() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(404));
    String url = server.url("/files/gone.pdf").toString();
    AtomicReference<String> saved = new AtomicReference<>();

    ArouterHelper.getInstance().navigation(DownloadService.class).downloadFile(url, (u, path) -> {
      saved.set(path);
      return Unit.INSTANCE;
    });
    waitFor(() -> logged("onDownloadFailed"));

    assertTrue("failure not reported", logged("onDownloadFailed: HTTP 404"));
    assertEquals(null, saved.get());
    assertFalse(logged("onDownloadCompleted"));
    assertTrue(DownloadDbManager.getInstance(application).getThreadInfos(url).isEmpty());
  }
}
