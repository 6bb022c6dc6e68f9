package com.ss.ffm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.common.util.PathUtils;
import com.ss.feature.ComposeScreens;
import com.ss.ffm.fragment.AudioFragmentActivity;
import com.ss.ffm.fragment.DownloadM3u8Activity;
import com.ss.ffm.fragment.GifFragmentActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.DeviceMedia;
import start.DeviceMediaProvider;

/**
 * The FFmpeg tools on media made here with ffmpeg: a GIF from a chosen video, an m3u8 stream from
 * loopback into one mp4, a video's audio, and a shared video's command with its progress.
 */
@RunWith(RobolectricTestRunner.class)
public class FfmpegToolsTest {
  private static final TemporaryFolder media = new TemporaryFolder();
  private static File video;
  private static File hls;
  private static File song;
  private static MockWebServer hlsServer;
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();

  private final ComposeScreens screen = new ComposeScreens();
  private Application app;

  @BeforeClass
  public static void makeMedia() throws Exception {
    media.create();
    video = DeviceMedia.clip(new File(media.getRoot(), "clip.mp4"), 4);
    song = new File(media.getRoot(), "song.mp3");
    DeviceMedia.ffmpeg("-i", video.getPath(), "-vn", "-c:a", "libmp3lame", song.getPath());
    hls = media.newFolder("hls");
    DeviceMedia.ffmpeg("-i", video.getPath(), "-c", "copy", "-f", "hls", "-hls_time", "1", "-hls_list_size", "0",
        new File(hls, "index.m3u8").getPath());
    hlsServer = new MockWebServer();
    hlsServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        File file = new File(hls, request.getRequestUrl().pathSegments().get(0));
        if (!file.isFile()) return new MockResponse().setResponseCode(404);
        try {
          return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
          return new MockResponse().setResponseCode(500);
        }
      }
    });
    hlsServer.start(java.net.InetAddress.getLoopbackAddress(), 0);
  }

  @AfterClass
  public static void stopServers() throws IOException {
    hlsServer.shutdown();
    media.delete();
  }

  @Before
  public void freshProcess() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.routeFromThisApp();
    // As in a new process: the output folders under this run's storage, no task counted.
    String tools = app.getExternalCacheDir().getAbsolutePath() + "/ZTools";
    PathUtils.videoDir = tools + "/video/";
    PathUtils.mp3Dir = tools + "/mp3/";
    PathUtils.imgDir = tools + "/img/";
    PathUtils.fileDir = tools + "/file/";
    FfmpegTaskSubscriber.Companion.setRunningTaskCount(0);
    DeviceMedia.lengthsFromFiles();
    Robolectric.setupContentProvider(DeviceMediaProvider.class, MediaStore.AUTHORITY);
  }

  @After
  public void closePages() throws ReflectiveOperationException {
    screen.closeAll();
    ComposeScreens.newProcess();
  }

  // ---- 1. /ffmpeg/gifPage ----

  @Test
  public void gifIsMadeFromTheChosenVideoAndShown() {
    Activity page = screen.open(GifFragmentActivity.class, new Intent());
    press(page.findViewById(R.id.btn_make_gif));
    assertEquals("Please choose a video first", ShadowToast.getTextOfLatestToast());

    chooseVideo(page);
    press(page.findViewById(R.id.btn_make_gif));
    screen.settle(() -> done() && outputs(PathUtils.imgDir, ".gif").length == 1);

    File gif = outputs(PathUtils.imgDir, ".gif")[0];
    assertTrue(gif.getName().startsWith("animate_"));
    assertTrue(streams(gif).contains("gif"));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertNotNull(((ImageView) dialog.findViewById(R.id.iv_gif)).getDrawable());
  }

  // ---- 2. /ffmpeg/m3u8Page ----

  @Test
  public void m3u8FromLoopbackIsSavedAsOneMp4() {
    Activity page = screen.open(DownloadM3u8Activity.class,
        new Intent().putExtra("param", hlsServer.url("/index.m3u8").toString()));
    press(page.findViewById(R.id.btn_download));
    screen.settle(() -> done() && outputs(PathUtils.videoDir, ".mp4").length == 1);

    File mp4 = outputs(PathUtils.videoDir, ".mp4")[0];
    assertTrue(mp4.getName().startsWith("mv_"));
    assertEquals("h264,video\naac,audio", streams(mp4));
    assertTrue(duration(mp4) > 3.5);
  }

  @Test
  public void m3u8LeftWhileDownloadingStillEndsAndItsMp4IsScanned() {
    Activity page = screen.open(DownloadM3u8Activity.class,
        new Intent().putExtra("param", hlsServer.url("/index.m3u8").toString()));
    press(page.findViewById(R.id.btn_download));
    // The person leaves the page while ffmpeg still runs.
    screen.closeAll();
    screen.settle(() -> done() && outputs(PathUtils.videoDir, ".mp4").length == 1);

    File mp4 = outputs(PathUtils.videoDir, ".mp4")[0];
    assertEquals("h264,video\naac,audio", streams(mp4));
    boolean scanned = false;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      scanned |= Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) && mp4.getPath().equals(sent.getData().getPath());
    }
    assertTrue("no media scan of " + mp4, scanned);
  }

  @Test
  public void m3u8EmptyOrInvalidUrlIsRefused() {
    Activity page = screen.open(DownloadM3u8Activity.class, new Intent());
    for (String url : new String[] {"", "ftp://127.0.0.1/index.m3u8", "index.m3u8"}) {
      ShadowToast.reset();
      ((TextView) page.findViewById(R.id.et_url)).setText(url);
      press(page.findViewById(R.id.btn_download));
      assertEquals(url, "Not a valid link", ShadowToast.getTextOfLatestToast());
      assertFalse(FfmpegTaskSubscriber.Companion.isTaskRunning());
    }
    assertEquals(0, outputs(PathUtils.videoDir, ".mp4").length);
  }

  // ---- 3. /ffmpeg/audioPage ----

  @Test
  public void audioOfTheChosenVideoIsExtractedAndShared() {
    Activity page = screen.open(AudioFragmentActivity.class, new Intent());
    chooseVideo(page);
    press(page.findViewById(R.id.btn_extract_audio));
    screen.settle(() -> done() && outputs(PathUtils.mp3Dir, ".m4a").length == 1);

    File audio = outputs(PathUtils.mp3Dir, ".m4a")[0];
    assertEquals("extract_clip.m4a", audio.getName());
    assertEquals("aac,audio", streams(audio));
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("audio/mp4a-latm", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
  }

  // Leaving the page while its command runs cancels the command, so no finish reaches the gone page and other tools may run.
  @Test
  public void audioPageLeftWhileBlurringCancelsTheCommand() {
    Activity page = screen.open(AudioFragmentActivity.class, new Intent());
    chooseVideo(page);
    press(page.findViewById(R.id.btn_blur));
    screen.closeAll();
    screen.settle(FfmpegToolsTest::done);
    assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
  }

  // A video picked through a document provider, whose rows have no file path, is not taken.
  @Test
  public void aVideoPickedWithoutAFilePathLeavesThePagesWaitingForOne() throws Exception {
    Robolectric.buildContentProvider(com.ss.common.AppKit.XDKFileProvider.class).create(app.getPackageManager()
        .resolveContentProvider(app.getPackageName() + ".fileprovider", android.content.pm.PackageManager.GET_META_DATA));
    File copy = new File(app.getExternalCacheDir(), "picked.mp4");
    Files.copy(video.toPath(), copy.toPath());
    Uri picked = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", copy);

    Activity gifPage = screen.open(GifFragmentActivity.class, new Intent());
    chooseVideo(gifPage, picked);
    press(gifPage.findViewById(R.id.btn_make_gif));
    assertEquals("Please choose a video first", ShadowToast.getTextOfLatestToast());

    ShadowToast.reset();
    Activity audioPage = screen.open(AudioFragmentActivity.class, new Intent());
    chooseVideo(audioPage, picked);
    press(audioPage.findViewById(R.id.btn_extract_audio));
    assertEquals("Please choose a video first", ShadowToast.getTextOfLatestToast());
  }

  // ---- 4. RxFfmpegShareActivity and FFmpegRxServiceImpl ----

  @Test
  public void sharedVideoCommandRunsWithProgressToItsResult() {
    Activity page = screen.open(RxFfmpegShareActivity.class, new Intent(Intent.ACTION_SEND)
        .setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(video)));
    ProgressBar progress = page.findViewById(R.id.progressBar);
    assertEquals(0, progress.getProgress());
    page.findViewById(R.id.extract_audio_button).performClick();
    screen.settle(() -> done() && outputs(PathUtils.mp3Dir, ".m4a").length == 1);

    assertEquals(100, progress.getProgress());
    assertEquals("aac,audio", streams(outputs(PathUtils.mp3Dir, ".m4a")[0]));
    assertEquals("Done", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void sharedAudioMuxedAgainReplacesItsVideo() {
    Activity page = screen.open(RxFfmpegShareActivity.class, new Intent(Intent.ACTION_SEND)
        .setType("audio/mpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(song)));
    for (int run = 1; run <= 2; run++) {
      ShadowToast.reset();
      page.findViewById(R.id.audio_button).performClick();
      screen.settle(() -> done() && ("Done".equals(ShadowToast.getTextOfLatestToast()) || "Failed".equals(ShadowToast.getTextOfLatestToast())));
      assertEquals("run " + run, "Done", ShadowToast.getTextOfLatestToast());
    }
    File[] videos = outputs(PathUtils.videoDir, ".mp4");
    assertEquals(1, videos.length);
    assertEquals("mp3,audio", streams(videos[0]));
  }

  // ---- helpers: the person's finger, the system's picker, and ffmpeg's own tools ----

  // The picker's answer, as the system's video picker gives it: a MediaStore Uri of the clip.
  private void chooseVideo(Activity page) {
    chooseVideo(page, DeviceMedia.videoRow(app, video));
  }

  private void chooseVideo(Activity page, Uri picked) {
    screen.tap("Choose a video");
    ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
    assertNotNull("no picker asked for", asked);
    assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
    assertEquals("video/*", asked.intent.getType());
    shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK,
        new Intent().setData(picked));
    screen.idle(100);
  }

  private static void press(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 2, 2, 0));
  }

  private static boolean done() {
    return !FfmpegTaskSubscriber.Companion.isTaskRunning();
  }

  private static File[] outputs(String dir, String suffix) {
    File[] files = new File(dir).listFiles((d, name) -> name.endsWith(suffix));
    return files == null ? new File[0] : files;
  }

  private static String streams(File file) {
    return DeviceMedia.probe("stream=codec_name,codec_type", file.getPath());
  }

  private static double duration(File file) {
    return Double.parseDouble(DeviceMedia.probe("format=duration", file.getPath()));
  }
}
