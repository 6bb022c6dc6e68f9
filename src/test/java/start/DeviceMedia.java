// The device's media, for the start and the tests: clips made with Debian's ffmpeg, the media player's
// knowledge of each file's length (read with ffprobe, as the device's decoder reads it), a file's row in
// the device's media provider (DeviceMediaProvider), and the compositor's surfaces for the video views.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class DeviceMedia {
  private DeviceMedia() {
  }

  /** A clip of that many seconds: a test picture (160x120, 10 fps, a key frame a second) with a 440 Hz tone; the tone alone for an audio name. */
  public static File clip(File file, int seconds) {
    file.getParentFile().mkdirs();
    String tone = "sine=frequency=440:duration=" + seconds;
    if (file.getName().matches(".*\\.(mp3|m4a|aac|wav)")) {
      ffmpeg("-f", "lavfi", "-i", tone, file.getPath());
    } else {
      ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-f", "lavfi", "-i", tone,
          "-g", "10", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", file.getPath());
    }
    return file;
  }

  /** A test class's temporary folder holding a clip.mp4 of that many seconds: {@code @ClassRule public static final DeviceMedia.Clip media = new DeviceMedia.Clip(3);} */
  public static final class Clip extends TemporaryFolder {
    private final int seconds;
    private File clip;

    public Clip(int seconds) {
      this.seconds = seconds;
    }

    public File clip() {
      return clip;
    }

    @Override
    protected void before() throws Throwable {
      super.before();
      clip = DeviceMedia.clip(new File(getRoot(), "clip.mp4"), seconds);
    }
  }

  // The surface the compositor gave each TextureView, until the view leaves its window.
  private static final java.util.Map<View, SurfaceTexture> surfaces = new java.util.WeakHashMap<>();

  /**
   * As the device's compositor, for a shown window's root: a TextureView on screen gets a surface with its first frame
   * (onSurfaceTextureAvailable); detached from its window it loses it (onSurfaceTextureDestroyed, released when the listener
   * says so), and once shown again it gets a new one.
   */
  public static void composite(View root) {
    List<View> shown = new ArrayList<>();
    StartRunner.collect(root, shown);
    for (View v : shown) {
      TextureView.SurfaceTextureListener l = v instanceof TextureView ? ((TextureView) v).getSurfaceTextureListener() : null;
      if (l == null || v.getWidth() == 0 || surfaces.containsKey(v)) continue;
      SurfaceTexture surface = new SurfaceTexture(0);
      surfaces.put(v, surface);
      v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
          view.removeOnAttachStateChangeListener(this);
          surfaces.remove(view);
          TextureView.SurfaceTextureListener now = ((TextureView) view).getSurfaceTextureListener();
          if (now != null && now.onSurfaceTextureDestroyed(surface)) surface.release();
        }
      });
      l.onSurfaceTextureAvailable(surface, v.getWidth(), v.getHeight());
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Debian's ffmpeg with these arguments (quiet, overwriting its output). */
  public static void ffmpeg(String... args) {
    run(Stream.concat(Stream.of("ffmpeg", "-v", "error", "-y"), Arrays.stream(args)).toArray(String[]::new));
  }

  /** What ffprobe reads of a file or URL: the entries asked for (e.g. "format=duration"), one value a line. */
  public static String probe(String entries, String source) {
    return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", source);
  }

  /**
   * From now on the media player knows each source's length, and its picture's size once it plays (the size-changed listener is
   * told), as the device's decoder reads them; a source it can't read has none.
   */
  public static void lengthsFromFiles() {
    ShadowMediaPlayer.setMediaInfoProvider(DeviceMedia::mediaInfo);
  }

  private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
    try {
      java.lang.reflect.Field name = DataSource.class.getDeclaredField("dataSource");
      name.setAccessible(true);
      String file = (String) name.get(source);
      // One read: a line per stream (a picture's "width,height"), then the length in seconds.
      String read = probe("stream=width,height:format=duration", file);
      ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) (Double.parseDouble(read.substring(read.lastIndexOf('\n') + 1)) * 1000), 0);
      java.util.regex.Matcher size = java.util.regex.Pattern.compile("(\\d+),(\\d+)").matcher(read);
      if (size.find()) {
        int width = Integer.parseInt(size.group(1));
        int height = Integer.parseInt(size.group(2));
        // The first frame decoded: Robolectric's player has no size of its own to set.
        info.scheduleEventAtOffset(1, (player, shadow) -> {
          ReflectionHelpers.setField(shadow, "videoWidth", width);
          ReflectionHelpers.setField(shadow, "videoHeight", height);
          MediaPlayer.OnVideoSizeChangedListener listener = ReflectionHelpers.getField(player, "mOnVideoSizeChangedListener");
          if (listener != null) listener.onVideoSizeChanged(player, width, height);
        });
      }
      return info;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }

  /** The file's row in the device's media provider, as the system's video picker answers with it. */
  public static Uri videoRow(Context context, File file) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
    Uri row = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    values.clear();
    values.put(MediaStore.MediaColumns.DATA, file.getPath()); // the file's path, which the provider takes only as an update
    context.getContentResolver().update(row, values, null, null);
    return row;
  }

  private static String run(String... command) {
    try {
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes()).trim();
      if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + ": " + out);
      return out;
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  /** A file that a folder scan takes for a video (an mp4 header, no frames), last modified at that time. */
  public static File videoFile(File folder, String name, long modified) throws Exception {
    if (!folder.isDirectory() && !folder.mkdirs()) throw new IllegalStateException("no folder " + folder);
    File f = new File(folder, name);
    java.nio.file.Files.write(f.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    if (!f.setLastModified(modified)) throw new IllegalStateException("no time for " + f);
    return f;
  }
}
