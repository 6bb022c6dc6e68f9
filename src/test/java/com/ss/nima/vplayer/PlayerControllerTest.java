package com.ss.nima.vplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import app.player2.PlayerController;
import com.ss.nima.vplayer.gl.VideoGlRenderer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.DeviceMedia;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player PlaybackVideoActivity plays through: PlayerController's wrapper, which sends the
 * video through its GL renderer's input surface, or straight to the view's surface on a low-end
 * device. The clip is made here with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
  @ClassRule public static final DeviceMedia.Clip media = new DeviceMedia.Clip(3);

  private final List<String> events = new ArrayList<>();
  private final IPlaybackVideoPlayer.PlaybackListener listener = new IPlaybackVideoPlayer.PlaybackListener() {
    @Override public void onSeekComplete() { events.add("reset"); }
    @Override public void onSpeedChange(float speed) { }
    @Override public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) { }
    @Override public void onError(IMediaPlayer mp, int what, int extra) { events.add("error"); }
    @Override public void onBufferingUpdate(int percent) { }
    @Override public void onCompletion(IMediaPlayer mp) { events.add("completion"); }
    @Override public void onPrepared(IMediaPlayer mp) { events.add("prepared"); }
    @Override public void onInfo(IMediaPlayer mp, int what, int extra, Object obj) { }
    @Override public void onEntityChanged(PlayBackEntity entity) { }
  };
  private SurfaceTexture viewTexture;
  private Surface viewSurface;

  @Before
  public void setUp() {
    DeviceMedia.lengthsFromFiles();
    viewTexture = new SurfaceTexture(0);
    viewSurface = new Surface(viewTexture);
  }

  @After
  public void tearDown() {
    // The controller is a process-wide singleton: stop it and drop its wrapper for the next test.
    PlayerController controller = PlayerController.getInstance();
    controller.removeListener(listener);
    controller.stop();
    controller.playerImpl = null;
    shadowOf(activityManager()).setIsLowRamDevice(false);
  }

  @Test
  public void playsPausesSeeksAndCompletesThroughTheGlRenderer() {
    PlayerController controller = PlayerController.getInstance();
    controller.addListener(listener);
    controller.prepare(entity("v1", media.clip().getPath()));
    controller.setVideoSurface(viewSurface);
    IjkVideoPlayer player = controller.getPlayerImpl().getPlayer();
    waitFor(player::isPlaying);

    // The renderer took the view's place: the player draws into the renderer's input surface,
    // and the renderer draws onto the view's texture at the video's size.
    VideoGlRenderer.RenderHandler renderer = controller.getPlayerImpl().glRenderer.handler;
    assertTrue(controller.isPlaying());
    assertNotNull(renderer.inputSurface);
    controller.setSurfaceTexture(viewTexture, 320, 240);
    controller.setDisplaySize(160, 120);
    waitFor(() -> renderer.eglReady && renderer.fboReady);
    assertEquals(3000, controller.getDuration());
    assertEquals("v1", controller.getTitle2());

    idle(1000);
    assertTrue(controller.getCurrentPosition() >= 1000);
    controller.getVideoPlayer().pause();
    assertFalse(player.isPlaying());
    int paused = controller.getCurrentPosition();
    idle(500);
    assertEquals(paused, controller.getCurrentPosition());

    controller.getVideoPlayer().seekTo(2500);
    idle(0);
    assertEquals(2500, controller.getCurrentPosition());
    controller.getVideoPlayer().start();
    assertTrue(player.isPlaying());
    idle(600);
    assertEquals(List.of("prepared", "completion"), events);
  }

  @Test
  public void aRendererErrorFallsBackToTheViewsSurface() {
    PlayerController controller = PlayerController.getInstance();
    controller.addListener(listener);
    controller.prepare(entity("v3", media.clip().getPath()));
    // The renderer reports that it has no off-screen EGL, as its thread does when that fails.
    VideoGlRenderer.RenderHandler renderer = controller.getPlayerImpl().glRenderer.handler;
    renderer.getCallback().onEvent(10, "Fail to init off screen egl!");
    idle(0);
    // The listeners are told to hand their surface again, which now goes straight to the player.
    assertEquals(List.of("reset"), events);
    assertFalse(controller.isPlaying());
    controller.setVideoSurface(viewSurface);
    idle(0);
    assertTrue(controller.getPlayerImpl().getPlayer().isPlaying());
    assertNull(renderer.inputSurface);
  }

  @Test
  public void aLowEndDevicePlaysStraightToTheViewsSurface() {
    shadowOf(activityManager()).setIsLowRamDevice(true);
    PlayerController controller = PlayerController.getInstance();
    controller.addListener(listener);
    controller.prepare(entity("v2", media.clip().getPath()));
    controller.setVideoSurface(viewSurface);
    idle(0);

    assertFalse(controller.isPlaying());
    assertNull(controller.getPlayerImpl().glRenderer);
    assertTrue(controller.getPlayerImpl().getPlayer().isPlaying());
  }

  private static PlayBackEntity entity(String id, String url) {
    PlayBackEntity entity = new PlayBackEntity();
    entity.v_id = id;
    entity.title = id;
    entity.playUrl = url;
    return entity;
  }

  private static ActivityManager activityManager() {
    return (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
  }

  /** The renderer works on its own thread and hands its surface back on the main one. */
  private static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      idle(0);
    }
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
