package com.ss.feature.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ss.base.ToolActivity;
import com.ss.base.preview.ImageInfo;
import com.ss.base.preview.ImagePreviewActivity;
import com.ss.feature.ComposeScreens;
import com.ss.feature.R;
import com.ss.feature.bean.EnumPageRoute;
import com.ss.feature.compose.util.PageRouter;
import com.ss.feature.modules.picture.PictureFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The picture grid (PictureFragment) and the image page that picks a picture (ImageHandleFragment). */
@RunWith(RobolectricTestRunner.class)
public class PictureAndImageHandleTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // The grid lists the backend's pictures of its keyword; a tap opens the preview on all of them at the tapped one.
  @Test
  public void pictureGridListsTheBackendsPicturesAndOpensTheTappedOneInThePreview() {
    PictureFragment fragment = openPictures();
    List<String> shown = data(fragment);
    assertEquals(List.of("/img/picture-1.png", "/img/picture-2.png", "/img/picture-3.png", "/img/picture-4.png"), shown.subList(0, 4));

    RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
    grid.measure(0, 0);
    grid.layout(0, 0, 320, 2000);
    grid.findViewHolderForAdapterPosition(1).itemView.performClick();

    Intent preview = shadowOf(app).getNextStartedActivity();
    assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals(1, preview.getIntExtra("CURRENT_ITEM", -1));
    @SuppressWarnings("unchecked")
    List<ImageInfo> infos = (List<ImageInfo>) preview.getSerializableExtra("IMAGE_INFO");
    assertEquals(data(fragment).size(), infos.size());
    assertEquals(backend.server().baseUrl() + "/img/picture-2.png", infos.get(1).bigImageUrl);
  }

  // Pages: a later page is appended; the empty page after the last keeps the list and lets pull-to-refresh back on.
  @Test
  public void laterPagesAreAppendedAndAnEmptyPageKeepsTheList() {
    PictureFragment fragment = openPictures();
    SwipeRefreshLayout refresh = fragment.requireView().findViewById(R.id.swipeRefreshLayout);
    RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
    // Scrolled to its end, the list's load-more row asks for the next page.
    grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
    screen.settle(() -> data(fragment).size() == 5 && refresh.isEnabled());
    assertEquals("/img/picture-5.png", data(fragment).get(4));
    assertFalse(refresh.isRefreshing());

    fragment.onLoadMoreRequested();
    assertFalse("pull-to-refresh is off while a page loads", refresh.isEnabled());
    screen.settle(refresh::isEnabled);
    assertEquals(5, data(fragment).size());
  }

  // The image page's picture opens the picker over the device's pictures; the chosen one is shown with its size.
  @Test
  public void imagePagePicksAPictureFromTheDeviceAndShowsIt() throws Exception {
    File picture = devicePicture("sunset.png", 32, 24);
    ToolActivity page = openImagePage();

    page.findViewById(R.id.iv_image).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
    assertNotNull("no picker asked for", asked);
    ActivityController<BoxingActivity> picker = Robolectric.buildActivity(BoxingActivity.class, asked.intent).setup();
    GridView grid = findGrid(picker.get());
    int position = -1;
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      if (picture.getPath().equals(((com.bilibili.boxing.model.entity.BaseMedia) grid.getAdapter().getItem(i)).getPath())) position = i;
    }
    assertTrue("the device's picture is listed", position >= 0);
    grid.performItemClick(null, position, position);
    assertTrue(picker.get().isFinishing());
    shadowOf(page).receiveResult(asked.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
    screen.idle(100);

    assertEquals("Image size: " + com.ss.feature.compose.util.SizeFormatter.INSTANCE.formatSize(picture.length()),
        ((TextView) page.findViewById(R.id.tv_image_size)).getText().toString());
    assertTrue(((TextView) page.findViewById(R.id.tv_size)).getText().toString().startsWith("Bytes this image can hold: "));
  }

  // Where the decimal separator is a comma, the chosen picture's size still shows.
  @Test
  public void imageSizeShowsWhereTheDecimalSeparatorIsAComma() throws Exception {
    java.util.Locale before = java.util.Locale.getDefault();
    java.util.Locale.setDefault(java.util.Locale.GERMANY);
    try {
      File picture = devicePicture("field.png", 8, 8);
      ToolActivity page = openImagePage();
      page.findViewById(R.id.iv_image).performClick();
      ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
      ActivityController<BoxingActivity> picker = Robolectric.buildActivity(BoxingActivity.class, asked.intent).setup();
      GridView grid = findGrid(picker.get());
      for (int i = 0; i < grid.getAdapter().getCount(); i++) {
        if (picture.getPath().equals(((com.bilibili.boxing.model.entity.BaseMedia) grid.getAdapter().getItem(i)).getPath())) grid.performItemClick(null, i, i);
      }
      shadowOf(page).receiveResult(asked.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
      screen.idle(100);
      assertEquals("Image size: " + picture.length() + ".0 B", ((TextView) page.findViewById(R.id.tv_image_size)).getText().toString());
    } finally {
      java.util.Locale.setDefault(before);
    }
  }

  // Until a picture is chosen (here the pick is cancelled), Encrypt is refused.
  @Test
  public void encryptIsRefusedUntilAPictureIsChosen() {
    ToolActivity page = openImagePage();
    page.findViewById(R.id.iv_image).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
    shadowOf(page).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    screen.idle(100);
    assertEquals("", ((TextView) page.findViewById(R.id.tv_image_size)).getText().toString());

    page.findViewById(R.id.btn_encrypt).performClick();
    screen.idle(100);
    assertEquals(app.getString(R.string.bitmap_is_empty), ShadowToast.getTextOfLatestToast());
  }

  // Hosted by class as ToolActivity hosts pages; its data loads when shown, as a tab host asks (ensureDataLoaded).
  private PictureFragment openPictures() {
    ToolActivity.start(app, PictureFragment.class, true);
    ToolActivity host = screen.openStarted(ToolActivity.class);
    PictureFragment fragment = (PictureFragment) host.getSupportFragmentManager().findFragmentByTag("PictureFragment");
    fragment.ensureDataLoaded();
    screen.settle(() -> data(fragment).size() >= 4);
    return fragment;
  }

  // As the home's "Hide in image" tool opens it.
  private ToolActivity openImagePage() {
    assertTrue(PageRouter.INSTANCE.handleLegacyRoute(app, "", EnumPageRoute.PAGE_IMAGE_HIDE.getRoute()));
    return screen.openStarted(ToolActivity.class);
  }

  @SuppressWarnings("unchecked")
  private static List<String> data(PictureFragment fragment) {
    RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
    return new ArrayList<>(((BaseQuickAdapter<String, ?>) grid.getAdapter()).getData());
  }

  private static GridView findGrid(Activity activity) {
    android.view.ViewGroup root = activity.findViewById(android.R.id.content);
    android.view.ViewGroup column = (android.view.ViewGroup) root.getChildAt(0);
    for (int i = 0; i < column.getChildCount(); i++) {
      if (column.getChildAt(i) instanceof GridView) return (GridView) column.getChildAt(i);
    }
    throw new AssertionError("the picker lists no pictures");
  }

  // A picture the person has, in the device's Pictures folder.
  private static File devicePicture(String name, int w, int h) throws Exception {
    File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    album.mkdirs();
    File f = new File(album, name);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFFE07828);
    try (FileOutputStream out = new FileOutputStream(f)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
