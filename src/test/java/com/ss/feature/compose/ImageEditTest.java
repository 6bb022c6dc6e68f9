package com.ss.feature.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.ss.feature.ComposeScreens;
import com.ss.feature.R;
import com.ss.feature.bean.EnumPageRoute;
import com.ss.feature.compose.modules.RouteComposeActivity;
import com.ss.feature.compose.modules.image.ImageHandleActivity;
import com.ss.feature.compose.viewmodel.ImageManipulationViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import navigation.Navigator;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import start.DeviceMediaProvider;

/** The image pages: edit a picture and save it to the album (/feature/imageHandle), and the compressor. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;
  private Object utilsApp;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.routeFromThisApp();
    ShadowChoreographer.setPaused(true);
    utilsApp = utilsApp().get(null);
    // As the system at process start: the manifest's utilcode provider (Utils.init), and the device's media provider.
    Robolectric.buildContentProvider(UtilsFileProvider.class)
        .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", 0));
    Robolectric.setupContentProvider(DeviceMediaProvider.class, MediaStore.AUTHORITY);
  }

  @After
  public void tearDown() throws Exception {
    screen.closeAll();
    ShadowChoreographer.setPaused(false);
    utilsApp().set(null, utilsApp);
    ComposeScreens.newProcess();
  }

  // The Application that utilcode keeps, set by its provider.
  private static Field utilsApp() throws ReflectiveOperationException {
    Field f = Utils.class.getDeclaredField("sApp");
    f.setAccessible(true);
    return f;
  }

  // Loaded, set to a 1.5 aspect cropped to fill and brightened, then saved: the album gets one picture
  // of the image's size on screen with the brightened colour.
  @Test
  public void editedPictureIsSavedToTheAlbum() throws Exception {
    File picture = picture("red.png", solid(200, 300, Color.rgb(200, 40, 40)));
    ImageHandleActivity page = screen.open(ImageHandleActivity.class, new Intent());
    ImageManipulationViewModel model = new ViewModelProvider(page).get(ImageManipulationViewModel.class);
    screen.tap("Manipulated Image");
    pick(page, picture);
    screen.settle(() -> !model.getImageUri().isEmpty());

    model.getFlipped().setValue(true);
    model.getScale().setValue(1.5f);
    model.getBrightness().setValue(40f);
    screen.idle(200);
    screen.tap("check");
    String done = app.getString(com.ss.common.R.string.cmm_save_success);
    screen.settle(() -> done.equals(ShadowToast.getTextOfLatestToast()));

    List<String> saved = albumPictures();
    assertEquals(1, saved.size());
    Bitmap bitmap = BitmapFactory.decodeFile(saved.get(0));
    assertNotNull(saved.get(0), bitmap);
    assertEquals((int) model.getSelectedSubTab().getValue(), bitmap.getWidth());
    assertEquals((int) model.getSelectedTab().getValue(), bitmap.getHeight());
    assertEquals(1.5f, bitmap.getWidth() / (float) bitmap.getHeight(), 0.02f);
    int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    assertEquals(240, Color.red(centre), 3);
    assertEquals(80, Color.green(centre), 3);
    assertEquals(80, Color.blue(centre), 3);
  }

  // Set to a tall 0.7 aspect, square-cornered, the picture fills its part of the page up to under the
  // close and check buttons; saved, it holds the picture alone: red within its hairline border.
  @Test
  public void tallPictureIsSavedWithoutTheButtonsOverIt() throws Exception {
    ImageHandleActivity page = screen.open(ImageHandleActivity.class, new Intent());
    ImageManipulationViewModel model = new ViewModelProvider(page).get(ImageManipulationViewModel.class);
    screen.tap("Manipulated Image");
    pick(page, picture("red.png", solid(200, 300, Color.RED)));
    screen.settle(() -> !model.getImageUri().isEmpty());

    model.getFlipped().setValue(true);
    model.getScale().setValue(0.7f);
    model.getStrokeWidth().setValue(0f);
    model.getCornerRadius().setValue(0f);
    screen.idle(200);
    screen.tap("check");
    String done = app.getString(com.ss.common.R.string.cmm_save_success);
    screen.settle(() -> done.equals(ShadowToast.getTextOfLatestToast()));

    Bitmap saved = BitmapFactory.decodeFile(albumPictures().get(0));
    for (int y = 2; y < saved.getHeight() - 2; y++) {
      for (int x = 2; x < saved.getWidth() - 2; x++) assertEquals(x + "," + y, Color.RED, saved.getPixel(x, y));
    }
  }

  // The settings sheets open only once a picture is loaded; before, the page asks for one.
  @Test
  public void settingsAskForAPictureFirst() throws Exception {
    ImageHandleActivity page = screen.open(ImageHandleActivity.class, new Intent());
    ImageManipulationViewModel model = new ViewModelProvider(page).get(ImageManipulationViewModel.class);
    String aspect = app.getString(R.string.compose_aspect_ratio);
    screen.tap(aspect);
    assertEquals(app.getString(R.string.please_select_image_first), ShadowToast.getTextOfLatestToast());
    assertFalse(screen.texts().contains(app.getString(R.string.compose_scale_mode)));

    screen.tap("Manipulated Image");
    pick(page, picture("red.png", solid(20, 20, Color.RED)));
    screen.settle(() -> !model.getImageUri().isEmpty());
    screen.tap(aspect);
    screen.settle(() -> screen.texts().contains(app.getString(R.string.compose_scale_mode)));
  }

  // A picked file that is no picture leaves the page as it was instead of crashing the app (an
  // exception no code catches on the main thread ends the process on a device).
  @Test
  public void aPickedFileThatIsNoPictureLeavesThePageAsItWas() throws Exception {
    File notes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "notes.png");
    notes.getParentFile().mkdirs();
    java.nio.file.Files.write(notes.toPath(), "not a picture".getBytes());
    List<Throwable> crashes = new ArrayList<>();
    Thread main = android.os.Looper.getMainLooper().getThread();
    Thread.UncaughtExceptionHandler device = main.getUncaughtExceptionHandler();
    main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    try {
      ImageHandleActivity page = screen.open(ImageHandleActivity.class, new Intent());
      ImageManipulationViewModel model = new ViewModelProvider(page).get(ImageManipulationViewModel.class);
      screen.tap("Manipulated Image");
      pick(page, notes);
      // The pick is handled once the page notes the picked file, or has crashed.
      screen.settle(() -> !crashes.isEmpty() || !model.getImageUri().isEmpty());
      assertEquals(new ArrayList<Throwable>(), crashes);
      assertEquals(null, model.getBitmap().getValue());
      assertNotNull(model.getImagePainter().getValue());
    } finally {
      main.setUncaughtExceptionHandler(device);
    }
  }

  // A photo chosen on the compressor page comes back compressed; shared, it is a smaller file of the same size in pixels.
  @Test
  public void compressorSharesTheChosenPhotoAsASmallerFile() throws Exception {
    File photo = picture("photo.png", photo(320, 240));
    new Navigator().navigate(EnumPageRoute.PAGE_IMAGE_COMPRESSOR.getRoute(), "Compress");
    RouteComposeActivity page = screen.openStarted(RouteComposeActivity.class);
    screen.tap("Select Image");
    pick(page, photo);
    screen.tap("Compress Image");
    screen.settle(() -> screen.clickable("分享图片") != null);
    screen.tap("分享图片");

    File shared = new File(app.getExternalCacheDir(), "shared_image.jpg");
    assertTrue(shared.exists());
    assertTrue(shared.length() + " < " + photo.length(), shared.length() < photo.length());
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(shared.getPath(), bounds);
    assertEquals(320, bounds.outWidth);
    assertEquals(240, bounds.outHeight);
  }

  // Compressed at the page's 50%, the shared file is no bigger than the photo saved as a JPEG at 50.
  @Test
  public void compressorSharesThePhotoAtTheChosenQuality() throws Exception {
    Bitmap original = photo(320, 240);
    File photo = picture("photo.png", original);
    new Navigator().navigate(EnumPageRoute.PAGE_IMAGE_COMPRESSOR.getRoute(), "Compress");
    RouteComposeActivity page = screen.openStarted(RouteComposeActivity.class);
    screen.tap("Select Image");
    pick(page, photo);
    assertTrue(screen.texts().contains("压缩质量: 50%"));
    screen.tap("Compress Image");
    screen.settle(() -> screen.clickable("分享图片") != null);
    screen.tap("分享图片");

    java.io.ByteArrayOutputStream atFifty = new java.io.ByteArrayOutputStream();
    original.compress(Bitmap.CompressFormat.JPEG, 50, atFifty);
    long shared = new File(app.getExternalCacheDir(), "shared_image.jpg").length();
    assertTrue(shared + " > " + atFifty.size(), shared > 0 && shared <= atFifty.size());
  }

  // The system's picker: it hands back the chosen file to the page that asked.
  private static void pick(Activity page, File chosen) {
    ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
    assertNotNull("no picker asked for", asked);
    shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
  }

  // The pictures the album (the media provider) lists.
  private List<String> albumPictures() {
    List<String> paths = new ArrayList<>();
    try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
      while (c != null && c.moveToNext()) paths.add(c.getString(0));
    }
    return paths;
  }

  private static Bitmap solid(int width, int height, int color) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    return bitmap;
  }

  // Photo-like: smooth shading with fine grain.
  private static Bitmap photo(int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    java.util.Random grain = new java.util.Random(7);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        double shade = 0.5 + 0.25 * Math.sin(x / 23.0) + 0.25 * Math.cos(y / 17.0 + x / 41.0);
        int n = grain.nextInt(16);
        bitmap.setPixel(x, y, Color.rgb((int) (shade * 200) + n, (int) (shade * 150) + n, 60 + (int) (shade * 100) + n));
      }
    }
    return bitmap;
  }

  // A picture the person has, in the device's Pictures folder.
  private static File picture(String name, Bitmap bitmap) throws Exception {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
