package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.player2.PlayerController;
import com.ss.feature.ComposeScreens;
import com.ss.nima.playback.PlaybackTextureController;
import com.ss.nima.vplayer.IjkVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;
import player.dialog.SpeedPortraitDialog;
import player.dialog.VideoChooseDialog;
import router.ArouterHelper;

import java.io.File;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.DeviceMedia;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * /nima/playback (PlaybackVideoActivity), started as its callers start it, on clips made here with
 * ffmpeg. The device's part: its compositor gives the video view its surface on the first frame,
 * and its decoder knows each clip's length.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackVideoActivityTest {
  private static final TemporaryFolder media = new TemporaryFolder();
  private static File clip1;
  private static File clip2;

  private final ComposeScreens screen = new ComposeScreens();

  @BeforeClass
  public static void makeMedia() throws Exception {
    media.create();
    clip1 = DeviceMedia.clip(new File(media.getRoot(), "clip1.mp4"), 4);
    // The other clip's picture is taller than wide.
    clip2 = new File(media.getRoot(), "clip2.mp4");
    DeviceMedia.ffmpeg("-f", "lavfi", "-i", "testsrc=size=120x160:rate=10:duration=4", "-c:v", "libx264", "-pix_fmt", "yuv420p", clip2.getPath());
  }

  @AfterClass
  public static void removeMedia() {
    media.delete();
  }

  @Before
  public void setUp() throws Exception {
    DeviceMedia.lengthsFromFiles();
    ComposeScreens.routeFromThisApp();
  }

  @After
  public void tearDown() {
    screen.closeAll();
    // The shared player lives for the process: leave it without a video for the next test.
    player().entity = null;
  }

  // A local video, started as the dance page starts it, plays and shows its elapsed
  // time; the button pauses and resumes it, and a drag on the seek bar moves it.
  @Test
  public void aLocalVideoPlaysPausesAndSeeks() {
    PlaybackVideoActivity activity = startAsTheDancePageDoes(clip1);
    assertEquals("clip1", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    IjkVideoPlayer player = player();
    assertTrue(player.isPlaying());
    screen.idle(1000);
    assertTrue(player.getCurrentPosition() >= 1000);
    // The controller reads the position once a second on its timer's own thread.
    for (int i = 0; i < 150 && getText(activity, R.id.tv_time_start).equals("00:00"); i++) {
      realSleep(10);
      screen.idle(0);
    }
    assertEquals(formatSeconds(player.getCurrentPosition()), getText(activity, R.id.tv_time_start));

    activity.findViewById(R.id.btn_start_pause).performClick();
    long paused = player.getCurrentPosition();
    screen.idle(1000);
    assertFalse(player.isPlaying());
    assertEquals(paused, player.getCurrentPosition());
    activity.findViewById(R.id.btn_start_pause).performClick();
    assertTrue(player.isPlaying());

    drag(activity.findViewById(R.id.seekBar), 0.75f);
    screen.idle(0);
    assertEquals(3000, player.getCurrentPosition(), 200);
  }

  // The speed chooser: the picked speed is shown and given to the player.
  @Test
  public void theSpeedChooserSetsThePlaybackSpeed() {
    PlaybackVideoActivity activity = startAsTheDancePageDoes(clip1);
    activity.findViewById(R.id.tv_play_speed).performClick();
    screen.idle(100);
    tapText(dialog(activity, SpeedPortraitDialog.TAG), "2.0x");
    screen.idle(100);
    assertEquals("2.0x", ((TextView) activity.findViewById(R.id.tv_play_speed)).getText().toString());
    assertEquals(2.0f, player().speed, 0f);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(SpeedPortraitDialog.TAG));
  }

  // Another video: the chooser lists the files beside the one playing, and the picked one plays
  // under its name, each in its own shape.
  @Test
  public void anotherVideoChosenBesideTheCurrentOnePlays() {
    PlaybackVideoActivity activity = startAsTheDancePageDoes(clip1);
    assertShape(activity, 160, 120);
    screen.idle(2000);
    activity.findViewById(R.id.tv_dance_list).performClick();
    screen.idle(100);
    tapText(dialog(activity, VideoChooseDialog.TAG), "clip2.mp4");
    // The new clip opens from its start.
    for (int i = 0; i < 300 && !(player().isPlaying() && player().getCurrentPosition() < 1000); i++) {
      screen.idle(10);
      realSleep(10);
    }
    assertEquals(clip2.getPath(), PlayerController.getInstance().getPlayUrl2());
    assertTrue(player().isPlaying());
    assertTrue(player().getCurrentPosition() < 1000);
    assertEquals("clip2.mp4", getText(activity, R.id.tv_title));
    screen.idle(100);
    assertShape(activity, 120, 160);
  }

  // The loop: "Repeat 1 s" marks A here and B a second later; past B the player returns to A.
  @Test
  public void theRepeatMarksLoopTheSecondFromHere() {
    PlaybackVideoActivity activity = startAsTheDancePageDoes(clip1);
    screen.idle(1000);
    activity.findViewById(R.id.iv_play_setting).performClick();
    activity.findViewById(R.id.tv_dance_action).performClick();
    long a = player().getCurrentPosition();
    assertEquals(getText(activity, R.id.btn_start_a), formatSeconds(a));
    screen.idle(1500);
    assertTrue(player().getCurrentPosition() > a + 1000);
    // The repeat timer checks once a second on its own thread.
    for (int i = 0; i < 30 && player().getCurrentPosition() > a + 1000; i++) {
      realSleep(100);
      screen.idle(0);
    }
    assertEquals(a, player().getCurrentPosition(), 100);
  }

  // Back while the video fills the screen only leaves full screen; the next back closes the page.
  @Test
  public void backInFullScreenOnlyLeavesFullScreen() {
    PlaybackVideoActivity activity = startAsTheDancePageDoes(clip1);
    activity.findViewById(R.id.tv_play_rotate).performClick();
    screen.idle(100);
    assertTrue(activity.playerController.isFullscreen());
    activity.onBackPressed();
    screen.idle(100);
    assertFalse(activity.playerController.isFullscreen());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  // A missing file, opened by the route with a url as the movie page opens it, shows the error text.
  @Test
  public void aMissingFileShowsTheErrorText() {
    ArouterHelper.getInstance().build("/nima/playback").withString("title", "gone")
        .withString("url", new File(media.getRoot(), "gone.mp4").getPath()).navigation();
    PlaybackVideoActivity activity = screen.openStarted(PlaybackVideoActivity.class);
    surfaceShown(activity);
    screen.idle(100);
    assertEquals(-1, player().state);
    View text = find(activity.findViewById(R.id.layout_video_player_error), activity.getString(R.string.playbacks_video_error));
    assertTrue(text.isShown());
  }

  // An online video, started as the movie page starts it, shows the post spot; a tap opens the
  // post dialog filled with the video's title and link.
  @Test
  public void anOnlineVideoOffersThePostDialogWithItsLink() {
    PlayBackEntity entity = new PlayBackEntity();
    entity.setTitle("River Walk");
    entity.setPlayUrl("http://127.0.0.1:9/river.mp4");
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PlaybackVideoActivity.start(caller, entity);
    PlaybackVideoActivity activity = screen.open(PlaybackVideoActivity.class, shadowOf(caller).getNextStartedActivity());
    surfaceShown(activity);
    screen.idle(100);
    View post = activity.findViewById(R.id.v_admin_post);
    assertTrue(post.isShown());
    post.performClick();
    screen.idle(100);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("River Walk", ((EditText) dialog.findViewById(R.id.et_input_title)).getText().toString());
    assertEquals("http://127.0.0.1:9/river.mp4", ((EditText) dialog.findViewById(R.id.et_input_link)).getText().toString());
  }

  // Without a network nothing is started and the user is told.
  @Test
  public void withoutANetworkNothingStarts() {
    Context app = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PlaybackVideoActivity.start(caller, entity(clip1));
    assertNull(shadowOf(caller).getNextStartedActivity());
    assertEquals(app.getString(R.string.cmm_no_network), ShadowToast.getTextOfLatestToast());
  }

  private PlaybackVideoActivity startAsTheDancePageDoes(File video) {
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PlaybackVideoActivity.start(caller, entity(video));
    PlaybackVideoActivity activity = screen.open(PlaybackVideoActivity.class, shadowOf(caller).getNextStartedActivity());
    surfaceShown(activity);
    waitForPlaying();
    return activity;
  }

  // As the dance page builds it: the title, the file's path, and local.
  private static PlayBackEntity entity(File video) {
    PlayBackEntity entity = new PlayBackEntity();
    entity.setTitle(video.getName().replace(".mp4", ""));
    entity.setPlayUrl(video.getPath());
    entity.setLocal(true);
    return entity;
  }

  // The device's compositor: the video view gets its surface when its first frame is drawn.
  private static void surfaceShown(PlaybackVideoActivity activity) {
    PlaybackTextureController texture = activity.findViewById(R.id.playback_texture);
    texture.textureView.getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), texture.getWidth(), texture.getHeight());
  }

  // The video view keeps the picture's width to height.
  private static void assertShape(PlaybackVideoActivity activity, int width, int height) {
    View view = ((PlaybackTextureController) activity.findViewById(R.id.playback_texture)).textureView;
    assertEquals((float) width / height, (float) view.getWidth() / view.getHeight(), 0.01f);
  }

  // The GL renderer hands the player its input surface from its own thread.
  private void waitForPlaying() {
    for (int i = 0; i < 300 && !player().isPlaying(); i++) {
      screen.idle(10);
      realSleep(10);
    }
    screen.idle(100);
  }

  // Time for the player's own threads (the GL renderer, the repeat timer), which run on the real clock.
  private static void realSleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  private static IjkVideoPlayer player() {
    return PlayerController.getInstance().getPlayerImpl().getPlayer();
  }

  private static View dialog(PlaybackVideoActivity activity, String tag) {
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    return dialog.getDialog().getWindow().getDecorView();
  }

  private static void tapText(View root, String text) {
    View found = find(root, text);
    if (found == null) throw new AssertionError("no " + text + " shown");
    found.performClick();
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static String getText(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String formatSeconds(long ms) {
    return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
  }

  // A finger pressed on the bar and lifted at that fraction of its length.
  private static void drag(SeekBar bar, float fraction) {
    int[] at = new int[2];
    bar.getLocationInWindow(at);
    float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
    float y = bar.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
      bar.dispatchTouchEvent(e);
      e.recycle();
    }
  }
}
