package com.ss.nima.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;
import android.view.KeyEvent;
import android.widget.GridView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ss.feature.ComposeScreens;
import douyin.DouyinPlaybackFragment;
import com.ss.nima.R;
import com.ss.nima.module.dy.DyActivity;
import com.ss.nima.module.near.NearActivity;
import com.ss.nima.server.bean.DyEntity;
import com.ss.nima.viewmodel.DyViewModel;
import com.ss.nima.samples.SampleActivity;
import com.ss.nima.samples.fragment.AnimateFragment;
import com.ss.nima.samples.fragment.OperationDemoFragment;
import com.ss.nima.samples.fragment.UploadFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** nima's vip movies, near and dy pages and the samples. */
@RunWith(RobolectricTestRunner.class)
public class VipNearSamplesTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // NearActivity hosts OperationDemoFragment: its text answers a tap, and a back press is seen by the operation and the page.
  @Test
  public void nearPageRunsTheDemoOperations() throws Exception {
    NearActivity near = screen.open(NearActivity.class, new Intent());
    Fragment page = near.getSupportFragmentManager().findFragmentById(R.id.v_container_near);
    assertTrue(String.valueOf(page), page instanceof OperationDemoFragment);

    page.requireView().findViewById(R.id.tv_fragment).performClick();
    screen.idle(100);
    assertEquals(List.of("You tapped me"), ComposeScreens.toastTexts());

    near.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.idle(100);
    // The operation's toast, then the page's own.
    assertEquals(List.of("You tapped me", "Back", "Back"), ComposeScreens.toastTexts());
  }

  // DyActivity shows the dy feed (DouyinPlaybackFragment) under its title; the feed is the backend's short videos.
  @Test
  public void dyPageShowsTheBackendsShortVideos() {
    DyActivity dy = screen.open(DyActivity.class, new Intent());
    assertEquals("Recommended", ((TextView) dy.findViewById(com.ss.baseui.R.id.tv_title)).getText().toString());
    assertTrue(dy.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof DouyinPlaybackFragment);
    DyViewModel feed = new ViewModelProvider(dy).get(DyViewModel.class);
    screen.settle(() -> feed.getDyList().getValue() != null);
    List<String> titles = new ArrayList<>();
    for (DyEntity video : feed.getDyList().getValue()) titles.add(video.getTitle());
    assertEquals(List.of("River Walk", "Mountain Day", "Night Lights"), titles);
  }

  // SampleActivity opens on AnimateFragment; nothing in the app opens UploadFragment, so the test puts it in the
  // samples' container: it refuses to send before a picture is picked, then sends the picked file to the backend.
  @SuppressWarnings("unchecked")
  @Test
  public void uploadSampleSendsThePickedPictureToTheBackend() throws Exception {
    File picture = devicePicture("harbour.png");
    SampleActivity samples = screen.open(SampleActivity.class, new Intent());
    assertTrue(samples.getSupportFragmentManager().findFragmentById(R.id.sample_container) instanceof AnimateFragment);
    samples.getSupportFragmentManager().beginTransaction().replace(R.id.sample_container, new UploadFragment()).commit();
    screen.idle(100);
    Fragment upload = samples.getSupportFragmentManager().findFragmentById(R.id.sample_container);
    assertTrue(String.valueOf(upload), upload instanceof UploadFragment);

    ComposeScreens.touch(upload.requireView().findViewById(R.id.XTextButton));
    assertEquals("Please pick a picture first", ShadowToast.getTextOfLatestToast());

    upload.requireView().findViewById(R.id.iv_upload).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(samples).getNextStartedActivityForResult();
    assertNotNull("no picker asked for", asked);
    ActivityController<BoxingActivity> picker = Robolectric.buildActivity(BoxingActivity.class, asked.intent).setup();
    GridView grid = findGrid(picker.get());
    int position = -1;
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      if (picture.getPath().equals(((BaseMedia) grid.getAdapter().getItem(i)).getPath())) position = i;
    }
    assertTrue("the device's picture is listed", position >= 0);
    grid.performItemClick(null, position, position);
    shadowOf(samples).receiveResult(asked.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
    screen.idle(100);

    ComposeScreens.touch(upload.requireView().findViewById(R.id.XTextButton));
    screen.settle(() -> "Uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // What the backend keeps of the upload.
    Field kept = BackendServer.class.getDeclaredField("uploads");
    kept.setAccessible(true);
    Map<String, byte[]> uploads = (Map<String, byte[]>) kept.get(backend.server());
    assertEquals(1, uploads.size());
    assertArrayEquals(Files.readAllBytes(picture.toPath()), uploads.values().iterator().next());
  }

  private static GridView findGrid(android.app.Activity activity) {
    android.view.ViewGroup root = activity.findViewById(android.R.id.content);
    android.view.ViewGroup column = (android.view.ViewGroup) root.getChildAt(0);
    for (int i = 0; i < column.getChildCount(); i++) {
      if (column.getChildAt(i) instanceof GridView) return (GridView) column.getChildAt(i);
    }
    throw new AssertionError("the picker lists no pictures");
  }

  // A picture the person has, in the device's Pictures folder.
  private static File devicePicture(String name) throws Exception {
    File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    album.mkdirs();
    File f = new File(album, name);
    Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFF2878E0);
    try (FileOutputStream out = new FileOutputStream(f)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
