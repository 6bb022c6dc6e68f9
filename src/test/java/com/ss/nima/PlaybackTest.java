package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.player2.PrimaryPlayer;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.IjkVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * The app's shared player (PrimaryPlayer over IjkVideoPlayer), joined as the douyin feed and the
 * floating window join it (prepare, then the surface), on a clip made here with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
  @ClassRule public static final DeviceMedia.Clip media = new DeviceMedia.Clip(3);

  private final List<int[]> errors = new ArrayList<>();
  private final IPlaybackVideoPlayer.PlaybackListener listener = new IPlaybackVideoPlayer.PlaybackListener() {
    @Override public void onSeekComplete() { }
    @Override public void onSpeedChange(float speed) { }
    @Override public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) { }
    @Override public void onError(IMediaPlayer mp, int what, int extra) { errors.add(new int[] {what, extra}); }
    @Override public void onBufferingUpdate(int percent) { }
    @Override public void onCompletion(IMediaPlayer mp) { }
    @Override public void onPrepared(IMediaPlayer mp) { }
    @Override public void onInfo(IMediaPlayer mp, int what, int extra, Object obj) { }
    @Override public void onEntityChanged(PlayBackEntity entity) { }
  };

  @Before
  public void setUp() {
    DeviceMedia.lengthsFromFiles();
    PrimaryPlayer.getInstance().addListener(listener);
    // The shared player outlives this test's application, which an earlier test may have made it with.
    PrimaryPlayer.getInstance().getPlayer().context = RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    // The shared player lives for the process: leave it empty for the next test.
    PrimaryPlayer.getInstance().removeListener(listener);
    PrimaryPlayer.getInstance().stop();
    PrimaryPlayer.getInstance().getPlayer().entity = null;
  }

  @Test
  public void playsPausesSeeksAndSavesThePositionWhenAnotherVideoOpens() {
    PrimaryPlayer player = PrimaryPlayer.getInstance();
    IjkVideoPlayer ijk = player.getPlayer();
    player.prepare(entity("v1", media.clip().getPath()));
    player.setVideoSurface(null);
    idle(0);
    assertTrue(ijk.isPlaying());
    assertEquals(3000, player.getDuration());

    idle(1000);
    assertTrue(player.getCurrentPosition() >= 1000);
    ijk.pause();
    assertFalse(ijk.isPlaying());
    int paused = player.getCurrentPosition();
    idle(500);
    assertEquals(paused, player.getCurrentPosition());

    ijk.seekTo(2000);
    idle(0);
    assertEquals(2000, player.getCurrentPosition());
    ijk.start();
    assertTrue(ijk.isPlaying());
    ijk.pause();

    // Another video: the one left is recorded at its position.
    player.prepare(entity("v2", media.clip().getPath() + "?next"));
    assertEquals(2000, positions().getLong("v1", 0));
    assertTrue(errors.isEmpty());
  }

  private static PlayBackEntity entity(String id, String url) {
    PlayBackEntity entity = new PlayBackEntity();
    entity.v_id = id;
    entity.title = id;
    entity.playUrl = url;
    return entity;
  }

  private static android.content.SharedPreferences positions() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("nono_video_player_position", Context.MODE_PRIVATE);
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
