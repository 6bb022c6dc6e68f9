package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiProvider;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.ss.base.ToolActivity;
import com.ss.base.bean.UserEmailIn;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.common.util.ActionSpan;
import com.ss.common.util.PathUtils;
import com.ss.nima.module.home.redbook.FontCacheManager;
import com.ss.nima.module.home.redbook.RedBookFragmentActivity;
import com.ss.nima.module.home.redbook.RedbookFragment;
import com.ss.nima.module.home.redbook.bean.ArticleEntity;
import com.ss.nima.module.home.redbook.bean.FontCache;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.ss.feature.ComposeScreens;

/**
 * /nima/redbook: a card from text and a picked picture, its font and colour set on the settings
 * page, and the card saved as a picture file.
 */
@RunWith(RobolectricTestRunner.class)
public class RedbookTest {

  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private String savedToken;

  @Before
  public void setUp() throws Exception {
    ComposeScreens.routeFromThisApp();
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
  }

  @After
  public void tearDown() {
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
    UserManager.INSTANCE.clearUser();
    FontCacheManager.cache = new FontCache();
    FontCacheManager.INSTANCE.fillDefaults();
  }

  @Test
  public void textAndPickedPictureMakeACardWhoseFontAndColourChangeAndWhichSavesAsAPicture() throws Exception {
    logIn("card@example.com");
    File picture = new File(PathUtils.cacheDir, "picked.png");
    writePng(picture, 240, 160);
    File font = new File(PathUtils.fontDir, "DejaVuSerif.ttf");
    font.getParentFile().mkdirs();
    Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").toPath(), font.toPath());

    ActivityController<RedBookFragmentActivity> controller =
        Robolectric.buildActivity(RedBookFragmentActivity.class).setup();
    RedBookFragmentActivity activity = controller.get();
    idle();
    EditText edit = activity.findViewById(R.id.tv_edit);
    activity.findViewById(R.id.iv_btn_edit).performClick();
    edit.setText("Hello card");
    edit.setSelection(edit.length());

    // The picker returns the picture the person tapped.
    activity.findViewById(R.id.iv_btn_image).performClick();
    Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
    ArrayList<BaseMedia> result = new ArrayList<>();
    result.add(new ImageMedia("1", picture.getAbsolutePath(), picture.length()));
    shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK,
        new Intent().putExtra(Boxing.EXTRA_RESULT, result));
    waitFor(() -> edit.getText().toString().contains("!["));
    assertTrue(edit.getText().toString().startsWith("Hello card"));
    assertTrue(edit.getText().toString().contains("picked.png)"));
    assertEquals("the picture shows in the card", 1,
        edit.getText().getSpans(0, edit.length(), ImageSpan.class).length);

    // Settings page: the main text's colour and font.
    activity.findViewById(R.id.v_setting).performClick();
    Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
    ActivityController<ToolActivity> settings =
        Robolectric.buildActivity(ToolActivity.class, settingsIntent).setup();
    idle();
    View mainFontRow = rowOf(settings.get().findViewById(R.id.recyclerView), 0);
    mainFontRow.findViewById(R.id.tv_right_title_1).performClick();
    idle();
    clickRow(latestDialog().findViewById(R.id.recyclerView), 4); // the basic colours' red
    mainFontRow.findViewById(R.id.ll_title).performClick();
    idle();
    clickRow(latestDialog().findViewById(R.id.recyclerView), 0); // the font in the fonts folder
    settings.pause().stop().destroy();
    idle();

    assertEquals(Color.RED, edit.getCurrentTextColor());
    assertNotSame(Typeface.DEFAULT, edit.getTypeface());
    ForegroundColorSpan[] colours = edit.getText().getSpans(0, 5, ForegroundColorSpan.class);
    assertEquals(Color.RED, colours[colours.length - 1].getForegroundColor());

    // Save from the float menu, opened by its switch: a picture file of the card.
    File[] before = new File(PathUtils.imgDir).listFiles();
    View save = activity.findViewById(com.ss.baseui.R.id.btn0);
    activity.findViewById(com.ss.baseui.R.id.switch_btn).performClick();
    drawFramesUntil(activity.getWindow().getDecorView(), () -> save.getVisibility() == View.VISIBLE);
    save.performClick();
    // The file shows as soon as the save starts writing it: wait until it is a whole picture.
    waitFor(() -> savedCards(before).length > 0
        && BitmapFactory.decodeFile(savedCards(before)[0].getAbsolutePath()) != null);
    File saved = savedCards(before)[0];
    Bitmap card = BitmapFactory.decodeFile(saved.getAbsolutePath());
    assertNotNull(card);
    View shot = activity.findViewById(R.id.ll_full_shot);
    assertEquals(shot.getWidth(), card.getWidth());
    assertEquals(shot.getHeight(), card.getHeight());
    controller.pause().stop().destroy();
  }

  @Test
  public void savingWhileLoggedOutOpensTheLoginPageAndWritesNoPicture() {
    ActivityController<RedBookFragmentActivity> controller =
        Robolectric.buildActivity(RedBookFragmentActivity.class).setup();
    RedBookFragmentActivity activity = controller.get();
    idle();
    File[] before = new File(PathUtils.imgDir).listFiles();
    activity.findViewById(com.ss.baseui.R.id.btn0).performClick();
    idle();
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertNotNull("the login page opens", next);
    assertEquals("com.ss.feature.compose.modules.user.activity.LoginActivity", next.getComponent().getClassName());
    assertEquals(0, savedCards(before).length);
    controller.pause().stop().destroy();
  }

  // A text shared from another app becomes the article; the person edits it, and the page is made
  // again (as when it turns to landscape): the edit stays, in one editor.
  @Test
  public void aSharedArticleKeepsItsEditWhenThePageIsRecreated() throws Exception {
    ActivityController<RedBookFragmentActivity> controller = openShared("Shared note");
    EditText edit = controller.get().findViewById(R.id.tv_edit);
    waitFor(() -> edit.getText().toString().equals("Shared note"));
    edit.setText("Shared note, edited");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the editor saves 3 s after the last change
    waitFor(() -> "Shared note, edited".equals(ArticleEntity.Companion.read().getContent()));

    controller.recreate();
    idle();
    assertEquals("Shared note, edited", ArticleEntity.Companion.read().getContent());
    int editors = 0;
    for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof RedbookFragment) editors++;
    }
    assertEquals(1, editors);
    controller.pause().stop().destroy();
  }

  // A markdown link in the shared text, tapped, opens the website page at the link's address.
  @Test
  public void aTappedMarkdownLinkOpensTheWebsiteAtItsAddress() throws Exception {
    ActivityController<RedBookFragmentActivity> controller = openShared("[Docs](http://docs.test/a)");
    EditText edit = controller.get().findViewById(R.id.tv_edit);
    waitFor(() -> edit.getText().getSpans(0, 1, ActionSpan.class).length > 0);

    edit.getText().getSpans(0, 1, ActionSpan.class)[0].onClick(edit);
    Intent next = shadowOf(controller.get()).getNextStartedActivity();
    if (next == null) next = shadowOf(controller.get().getApplication()).getNextStartedActivity();
    assertNotNull("the website page opens", next);
    assertEquals("http://docs.test/a", next.getStringExtra("url"));
    controller.pause().stop().destroy();
  }

  /** The page as another app's plain-text share (ACTION_SEND) opens it. */
  private static ActivityController<RedBookFragmentActivity> openShared(String text) {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    return Robolectric.buildActivity(RedBookFragmentActivity.class, share).setup();
  }

  private static void logIn(String email) {
    ApiProvider.getApi().register(new UserEmailIn(email, "secret-1", null)).blockingFirst();
    UserEntity user = ApiProvider.getApi().login(new UserEmailIn(email, "secret-1", null)).blockingFirst().getBody();
    GuestProtocolHelper.INSTANCE.setAccessToken(user.token);
    UserManager.INSTANCE.setUser(user);
  }

  private static File[] savedCards(File[] before) {
    ArrayList<File> list = new ArrayList<>();
    File[] now = new File(PathUtils.imgDir).listFiles();
    if (now != null) {
      for (File f : now) {
        boolean old = false;
        if (before != null) for (File b : before) old |= b.equals(f);
        if (!old && f.getName().startsWith("red_book_")) list.add(f);
      }
    }
    return list.toArray(new File[0]);
  }

  private static void writePng(File file, int w, int h) throws Exception {
    file.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static Dialog latestDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    return dialog;
  }

  private static View rowOf(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.itemView;
  }

  private static void clickRow(RecyclerView list, int position) {
    rowOf(list, position).performClick();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // As the display does while time passes: MotionLayout moves its transition on at each drawn frame.
  private static void drawFramesUntil(View root, BooleanSupplier condition) throws InterruptedException {
    Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(16);
      idle();
      root.draw(canvas);
    }
    assertTrue(condition.getAsBoolean());
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(condition.getAsBoolean());
  }
}
