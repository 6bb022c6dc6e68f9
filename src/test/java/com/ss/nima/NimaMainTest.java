package com.ss.nima;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player.PlayerUtils;
import com.ss.base.ToolActivity;
import com.ss.common.util.PathUtils;
import com.ss.feature.ComposeScreens;
import com.ss.nima.bean.FileDownloadEntity;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.database.bean.Video;
import com.ss.nima.database.gen.DaoMaster;
import com.ss.nima.database.gen.DaoSession;
import com.ss.nima.database.gen.DbManager;
import com.ss.nima.dialog.BottomMenuDialog;
import com.ss.nima.dialog.LinkListDialog;
import com.ss.nima.dialog.PermissionActivity;
import com.ss.nima.dialog.PicDownloadDialog;
import com.ss.nima.module.MovieDataStore;
import com.ss.nima.viewmodel.HtmlViewModel;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

/** The /nima/main shell: its greenDAO database and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class NimaMainTest {
  private Application app;
  private ActivityController<ToolActivity> host;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    if (host != null) host.pause().stop().destroy();
    MovieDataStore.getInstance().clear();
  }

  // ---- the database ----

  @Test
  public void downloadsLinksAndVideosAreReadBackAfterARestart() {
    HtmlViewModel html = new HtmlViewModel();
    FileDownloadEntity download = new FileDownloadEntity("cat.png", 0, "http://pics.test/cat.png");
    download.setDownloadPath("/sdcard/cat.png");
    html.saveDownload(download);
    html.saveLink(new LinkEntity("Old name", "http://links.test/", 0));
    LinkEntity renamed = new LinkEntity("New name", "http://links.test/", 0);
    renamed.setType(2);
    // An existing link is updated in place, not inserted twice.
    html.updateOrInsertLink("http://links.test/", renamed);
    Video video = new Video("/movies/a.mp4", "7", "A", "65000", 1234L, "100", "video/mp4");
    DbManager.getInstance().getDaoSession().getVideoDao().insertOrReplace(video);

    // A restart: a new open of the same database file.
    Database db = new DaoMaster.OpenHelper(app, DbManager.DB_NAME).getWritableDb();
    try {
      DaoSession session = new DaoMaster(db).newSession();
      List<FileDownloadEntity> downloads = session.getFileDownloadEntityDao().loadAll();
      assertEquals(1, downloads.size());
      assertEquals("cat.png", downloads.get(0).getName());
      assertEquals("/sdcard/cat.png", downloads.get(0).getDownloadPath());
      List<LinkEntity> links = session.getLinkEntityDao().loadAll();
      assertEquals(1, links.size());
      assertEquals("New name", links.get(0).getName());
      assertEquals(2, links.get(0).getType());
      Video read = session.getVideoDao().load("/movies/a.mp4");
      assertEquals("A", read.getMTitle());
      assertEquals(1234L, read.getMSize());
      assertEquals("01:05", read.getDuration());
    } finally {
      db.close();
    }
  }

  // ---- dialogs ----

  @Test
  public void picDownloadDialogDownloadsThePictureIntoTheImageFolder() throws Exception {
    byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
    try (MockWebServer server = pictureServer(png)) {
      String url = server.url("/img/cat.png").toString();
      MovieDataStore.getInstance().addImage("page", url);
      ToolActivity activity = openHost();

      PicDownloadDialog.show4(activity, 0, null);
      RecyclerView list = laidOutList(activity, PicDownloadDialog.class);
      list.getChildAt(0).performClick();

      // The device's download manager fetches what the app asked for.
      DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
      ShadowDownloadManager downloads = shadowOf(manager);
      assertEquals(1, downloads.getRequestCount());
      ShadowDownloadManager.ShadowRequest request = null;
      for (long id = 0; request == null && id < 10; id++) {
        if (downloads.getRequest(id) != null) request = shadowOf(downloads.getRequest(id));
      }
      assertEquals(url, request.getUri().toString());
      assertEquals(new File(PathUtils.imgDir, "cat.png"), new File(request.getDestination().getPath()));
      ShadowDownloadManager.ShadowRequest enqueued = request;
      new ComposeScreens().settle(() -> enqueued.getStatus() == DownloadManager.STATUS_SUCCESSFUL);
      assertArrayEquals(png, Files.readAllBytes(new File(PathUtils.imgDir, "cat.png").toPath()));
    }
  }

  @Test
  public void picDownloadDialogSavesAPictureWhoseLinkHasNoExtensionAsPng() throws Exception {
    byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
    try (MockWebServer server = pictureServer(png)) {
      MovieDataStore.getInstance().addImage("page", server.url("/img/photo").toString());
      // As in a new process: no earlier tap for the dialog's repeat-tap guard to count.
      PlayerUtils.lastClickTime = 0L;
      ToolActivity activity = openHost();
      PicDownloadDialog.show4(activity, 0, null);
      RecyclerView list = laidOutList(activity, PicDownloadDialog.class);
      list.getChildAt(0).performClick();

      File saved = new File(PathUtils.imgDir, "photo.png");
      new ComposeScreens().settle(() -> saved.length() == png.length);
      assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
    }
  }

  @Test
  public void picDownloadDialogDownloadsAllPicturesAndSaysEachIsCompleteOnce() throws Exception {
    byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
    try (MockWebServer server = pictureServer(png)) {
      MovieDataStore.getInstance().addImage("page", server.url("/img/blue.png").toString());
      MovieDataStore.getInstance().addImage("page", server.url("/img/red.png").toString());
      ToolActivity activity = openHost();
      PicDownloadDialog.show4(activity, 0, null);
      shadowOf(Looper.getMainLooper()).idle();

      // A finger on "Download all" (the button answers touches, not clicks).
      ComposeScreens.touch(dialogView(activity, PicDownloadDialog.class).findViewById(R.id.xb_download_all));
      // Both fetches end before the app hears of either: each completion is sent while both receivers are registered.
      File blue = new File(PathUtils.imgDir, "blue.png");
      File red = new File(PathUtils.imgDir, "red.png");
      for (int i = 0; i < 100 && !(blue.length() == png.length && red.length() == png.length); i++) Thread.sleep(20);
      Thread.sleep(200);
      List<String> complete = new ArrayList<>();
      new ComposeScreens().settle(() -> {
        complete.clear();
        for (String text : ComposeScreens.toastTexts()) if (text.startsWith("Download complete")) complete.add(text);
        return complete.size() >= 2;
      });

      assertEquals(Set.of("Download complete: " + blue, "Download complete: " + red), new HashSet<>(complete));
      assertEquals(2, complete.size());
      assertArrayEquals(png, Files.readAllBytes(blue.toPath()));
      assertArrayEquals(png, Files.readAllBytes(red.toPath()));
    }
  }

  @Test
  public void linkListShowsSavedLinksAndHandsTheTappedOneOver() {
    new HtmlViewModel().saveLink(new LinkEntity("Example", "http://example.test/", 0));
    ToolActivity activity = openHost();
    List<LinkEntity> picked = new ArrayList<>();

    LinkListDialog.show2(activity.getSupportFragmentManager(), picked::add);
    RecyclerView list = laidOutList(activity, LinkListDialog.class);
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, picked.size());
    assertEquals("http://example.test/", picked.get(0).getLink());
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(LinkListDialog.TAG));
  }

  // A finger held on a link asks whether to delete it: the link is not handed over and the list
  // stays open under the question.
  @Test
  public void holdingALinkAsksToDeleteItWithoutOpeningIt() {
    new HtmlViewModel().saveLink(new LinkEntity("Example", "http://example.test/", 0));
    ToolActivity activity = openHost();
    List<LinkEntity> picked = new ArrayList<>();

    LinkListDialog.show2(activity.getSupportFragmentManager(), picked::add);
    RecyclerView list = laidOutList(activity, LinkListDialog.class);
    View row = list.getChildAt(0);
    long down = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(picked.isEmpty());
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LinkListDialog.TAG));
  }

  @Test
  public void bottomMenuAddsTheMediaItemsAndReportsTheChosenTitle() {
    ToolActivity activity = openHost();
    List<String> chosen = new ArrayList<>();

    BottomMenuDialog.show3(activity.getSupportFragmentManager(), "http://v.test/a.mp4", "http://v.test/a.mp3", chosen::add);
    RecyclerView list = laidOutList(activity, BottomMenuDialog.class);
    assertEquals(13, list.getAdapter().getItemCount());
    list.getChildAt(2).performClick();

    assertEquals(1, chosen.size());
    assertEquals(app.getString(R.string.bottom_menu_refresh), chosen.get(0));
  }

  // ---- the storage permission page ----

  @Test
  public void permissionPageAsksUntilStorageIsGrantedThenReturns() {
    ComposeScreens screen = new ComposeScreens();
    try {
      screen.open(PermissionActivity.class, new Intent());
      screen.settle(() -> screen.texts().contains("Go Setting"));
      assertTrue(screen.texts().contains("Pass"));
      screen.closeAll();

      shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
      PermissionActivity granted = screen.open(PermissionActivity.class, new Intent());
      screen.settle(granted::isFinishing);
      assertEquals(4097, shadowOf(granted).getResultCode());
    } finally {
      screen.closeAll();
    }
  }

  // Every request gets the picture (the grid's image loader fetches it too).
  private static MockWebServer pictureServer(byte[] png) throws Exception {
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setBody(new Buffer().write(png));
      }
    });
    server.start();
    return server;
  }

  private ToolActivity openHost() {
    host = Robolectric.buildActivity(ToolActivity.class, new Intent(app, ToolActivity.class)).setup();
    return host.get();
  }

  /** The shown dialog's list, measured and laid out on a 1080x1920 screen so its rows can be tapped. */
  private static RecyclerView laidOutList(ToolActivity activity, Class<? extends Fragment> type) {
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = dialogView(activity, type).findViewById(R.id.recyclerView);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  private static View dialogView(ToolActivity activity, Class<? extends Fragment> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f.requireView();
    }
    throw new AssertionError("no " + type.getSimpleName() + " shown");
  }
}
