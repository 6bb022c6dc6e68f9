package douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ss.feature.ComposeScreens;
import com.ss.nima.R;
import com.ss.nima.module.dy.DyActivity;
import com.ss.nima.vplayer.IjkVideoPlayer;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.player2.PrimaryPlayer;
import server.DataFiles;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import start.DeviceMedia;

@RunWith(RobolectricTestRunner.class)
public class DouyinFeedTest {

  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend(DouyinFeedTest::feedData);

  /** The backend's data with a feed of three short videos (made with ffmpeg) that the device keeps. */
  private static File feedData() throws Exception {
    Path data = Files.createTempDirectory("dy-data");
    try (DirectoryStream<Path> files = Files.newDirectoryStream(DataFiles.defaultDir().toPath(), "*.json")) {
      for (Path f : files) Files.copy(f, data.resolve(f.getFileName()));
    }
    StringBuilder items = new StringBuilder();
    for (String title : new String[] {"River Walk", "Mountain Day", "Night Lights"}) {
      File video = DeviceMedia.clip(data.resolve(title.replace(' ', '_') + ".mp4").toFile(), 10);
      if (items.length() > 0) items.append(',');
      items.append("{\"title\": \"").append(title).append("\", \"image\": \"\", \"link\": \"").append(video).append("\"}");
    }
    Files.writeString(data.resolve("movies.json"), "[{\"title\": \"Clips\", \"items\": [" + items + "]}]");
    return data.toFile();
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Real time passes too, so that the backend's reply arrives. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle(50);
    }
    assertTrue(done.getAsBoolean());
  }

  /** As the device's compositor: the player's view, now on a page on screen, gets its surface (a new one once moved there). */
  private static void surfaceReady(ActivityController<DyActivity> page) {
    DeviceMedia.composite(page.get().getWindow().getDecorView());
    idle(500);
  }

  private static ViewGroup videoContainerOf(ViewPager2 pager, int position) {
    RecyclerView list = (RecyclerView) pager.getChildAt(0);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.itemView.findViewById(R.id.videoContainer);
  }

  @Test
  public void pagingPlaysTheCurrentVideoAndLeavesTheOneScrolledAway() throws Exception {
    DeviceMedia.lengthsFromFiles();
    ActivityController<DyActivity> page = Robolectric.buildActivity(DyActivity.class).setup();
    DouyinPlaybackFragment feed = (DouyinPlaybackFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    ViewPager2 pager = feed.getView().findViewById(R.id.viewPager2);
    waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
    IjkVideoPlayer player = PrimaryPlayer.getInstance().getPlayer();

    // The first video plays in the first page.
    surfaceReady(page);
    assertSame(feed.textureController, videoContainerOf(pager, 0).getChildAt(0));
    assertEquals("River Walk", player.entity.getTitle());
    idle(2000);
    assertTrue(player.getCurrentPosition() > 0);

    // Paging on: the next video plays on the next page; the one scrolled away stops.
    pager.setCurrentItem(1, false);
    idle(100);
    surfaceReady(page);
    assertSame(feed.textureController, videoContainerOf(pager, 1).getChildAt(0));
    assertEquals("Mountain Day", player.entity.getTitle());
    long before = player.getCurrentPosition();
    assertTrue(before < 1000); // from its start: the page's new surface opened the next video
    idle(2000);
    assertTrue(player.getCurrentPosition() > before);

    // Leaving the screen pauses it; coming back resumes it.
    page.pause();
    assertTrue(player.isMuted());
    long paused = player.getCurrentPosition();
    idle(2000);
    assertEquals(paused, player.getCurrentPosition());
    page.resume();
    idle(1000);
    assertTrue(player.getCurrentPosition() > paused);

    page.pause().stop().destroy();
    PrimaryPlayer.getInstance().stop();
    PrimaryPlayer.getInstance().getPlayer().entity = null;
  }

  @Test
  public void leavingWhileTheVideoBuffersResumesItOnReturn() throws Exception {
    DeviceMedia.lengthsFromFiles();
    ActivityController<DyActivity> page = Robolectric.buildActivity(DyActivity.class).setup();
    DouyinPlaybackFragment feed = (DouyinPlaybackFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    ViewPager2 pager = feed.getView().findViewById(R.id.viewPager2);
    waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
    IjkVideoPlayer player = PrimaryPlayer.getInstance().getPlayer();
    surfaceReady(page);
    idle(1000);
    assertTrue(player.isPlaying());

    // The stream stalls, the person leaves and comes back, then the data arrives: it plays on.
    MediaPlayer device = ReflectionHelpers.getField(player.mediaPlayer, "player");
    shadowOf(device).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
    page.pause();
    page.resume();
    shadowOf(device).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
    assertTrue(player.isPlaying());

    page.pause().stop().destroy();
    PrimaryPlayer.getInstance().stop();
    PrimaryPlayer.getInstance().getPlayer().entity = null;
  }
}
