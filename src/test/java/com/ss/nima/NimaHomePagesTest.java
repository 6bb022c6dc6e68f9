package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.ss.common.util.ClipboardUtils;
import com.ss.feature.ComposeScreens;
import com.ss.nima.database.gen.DbManager;
import com.ss.nima.http.TimeActivity;
import com.ss.nima.module.PlayFishActivity;
import com.ss.nima.module.home.DanceFragmentActivity;
import com.ss.nima.module.home.DetailMovieActivity;
import com.ss.nima.module.home.GatherFragment;
import com.ss.nima.module.home.GoogleSearchFragment;
import com.ss.nima.module.vip.MovieActivity;
import com.ss.nima.vplayer.PlayBackEntity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;

/** The dance, movie, search and gather pages, the time, third-app and play-fish pages, the picture cut. */
@RunWith(RobolectricTestRunner.class)
public class NimaHomePagesTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.newProcess();
    Robolectric.setupContentProvider(InitializationProvider.class, "com.ss.feature.androidx-startup");
    ComposeScreens.routeFromThisApp();
    DbManager.getInstance().getDaoSession().getVideoDao().deleteAll();
  }

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // /nima/dancePage saves the video the picker returns and lists it again after a restart.
  @Test
  public void dancePageSavesAPickedVideoAndListsItAfterARestart() throws Exception {
    File clip = file("dance.mp4");
    DanceFragmentActivity page = openDance();
    pick(page, Activity.RESULT_OK, clip);
    assertEquals(List.of(clip.getPath()), shownPaths(page));

    screen.closeAll();
    DanceFragmentActivity again = openDance();
    screen.settle(() -> !shownPaths(again).isEmpty());
    assertEquals(List.of(clip.getPath()), shownPaths(again));
    assertEquals(1, DbManager.getInstance().getDaoSession().getVideoDao().loadAll().size());
  }

  // A cancelled pick saves nothing, and a video already listed is not added twice.
  @Test
  public void aCancelledPickAddsNothingAndARepeatedVideoIsListedOnce() throws Exception {
    File clip = file("dance.mp4");
    DanceFragmentActivity page = openDance();
    pick(page, Activity.RESULT_CANCELED, clip);
    assertTrue(shownPaths(page).isEmpty());
    assertEquals(0, DbManager.getInstance().getDaoSession().getVideoDao().loadAll().size());

    pick(page, Activity.RESULT_OK, clip);
    pick(page, Activity.RESULT_OK, clip);
    assertEquals(List.of(clip.getPath()), shownPaths(page));
    assertEquals(1, DbManager.getInstance().getDaoSession().getVideoDao().loadAll().size());
  }

  // The movie page lists the backend's categories and videos; "More" opens the category's list.
  @Test
  public void movieListComesFromTheBackendAndMoreOpensTheCategory() {
    ArouterHelper.getRouter().build("/nima/movie").navigation();
    MovieActivity movies = screen.openStarted(MovieActivity.class);
    screen.settle(() -> texts(movies, R.id.tv_play_url).size() == 3);
    assertEquals(List.of("Nature", "City"), texts(movies, R.id.tv_title).subList(1, 3));
    assertEquals(List.of("River Walk", "Mountain Day", "Night Lights"), texts(movies, R.id.tv_play_url));

    views(movies.getWindow().getDecorView(), R.id.tv_more).get(0).performClick();
    DetailMovieActivity detail = screen.openStarted(DetailMovieActivity.class);
    assertEquals("Nature", detail.categoryTitle);
    screen.settle(() -> texts(detail, R.id.tv_play_url).size() == 2);
    assertEquals(List.of("River Walk", "Mountain Day"), texts(detail, R.id.tv_play_url));
  }

  // Keywords imported from a picked file are listed; tapping one opens the results page for it.
  @Test
  public void importedKeywordIsListedAndOpensTheResultsPage() throws Exception {
    File words = new File(app.getExternalCacheDir(), "words.txt");
    Files.write(words.toPath(), "red pandas & bamboo\n".getBytes(StandardCharsets.UTF_8));
    Activity host = host(new GoogleSearchFragment());
    ComposeScreens.touch(host.findViewById(R.id.tv_import)); // the keyword actions answer touches, not clicks
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(words)));
    screen.settle(() -> texts(host, R.id.tv_title).contains("red pandas & bamboo"));

    List<TextView> rows = views(host.getWindow().getDecorView(), R.id.tv_title);
    row(rows.get(rows.size() - 1)).performClick();
    Intent page = shadowOf(app).getNextStartedActivity();
    assertNotNull("the results page opens", page);
    assertEquals("https://www.google.com.hk/search?q=red+pandas+%26+bamboo", page.getStringExtra("url"));
  }

  // A card is posted from the dialog and shown on the stack; it can be liked once.
  @Test
  public void gatherCardIsPostedShownAndLikedOnce() {
    Activity host = host(new GatherFragment());
    typeAndPost(host, "abcd", "");
    assertEquals("The message needs at least 5 characters", ShadowToast.getTextOfLatestToast());
    typeAndPost(host, "", "");
    assertEquals(app.getString(R.string.cmm_input_cannot_empty), ShadowToast.getTextOfLatestToast());

    typeAndPost(host, "hello cards", "https://example.test/a");
    screen.idle(200);
    assertEquals(List.of("hello cards"), texts(host, R.id.tv_message));
    assertEquals(View.VISIBLE, host.findViewById(R.id.floatingPlayAction).getVisibility());

    host.findViewById(R.id.floatLoveAction).performClick();
    assertEquals("1", ((TextView) host.findViewById(R.id.floatLoveActionText)).getText().toString());
    host.findViewById(R.id.floatLoveAction).performClick();
    assertEquals("Already liked", ShadowToast.getTextOfLatestToast());
  }

  // TimeActivity shows the time the backend reports.
  @Test
  public void timePageShowsTheBackendsTime() throws Exception {
    TimeActivity page = screen.open(TimeActivity.class, new Intent());
    TextView time = page.findViewById(R.id.tv_time);
    screen.settle(() -> time.getText().length() > 0);
    long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time.getText().toString()).getTime();
    assertTrue(time.getText().toString(), Math.abs(shown - System.currentTimeMillis()) < 60_000);
  }

  // /nima/third plays the video another app hands it and closes; any other type does nothing.
  @Test
  public void thirdAppPlaysAVideoItIsHandedAndIgnoresOtherTypes() {
    Intent other = new Intent().putExtra("type", "text").putExtra("param", "hello");
    Activity stays = screen.open(ThirdAppActivity.class, other);
    assertFalse(stays.isFinishing());
    assertNull(shadowOf(app).getNextStartedActivity());

    Intent video = new Intent().putExtra("type", "video").putExtra("param", "http://videos.test/clip.mp4");
    Activity third = screen.open(ThirdAppActivity.class, video);
    Intent play = shadowOf(app).getNextStartedActivity();
    assertEquals(PlaybackVideoActivity.class.getName(), play.getComponent().getClassName());
    PlayBackEntity entity = play.getParcelableExtra(PlaybackVideoActivity.TAG);
    assertEquals("http://videos.test/clip.mp4", entity.getPlayUrl());
    assertTrue(third.isFinishing());
  }

  // /nima/playFish answers the clipboard broadcasts: set_clip copies, get_clip returns the text.
  @Test
  public void playFishAnswersTheClipboardBroadcasts() {
    ArouterHelper.getRouter().build("/nima/playFish").navigation();
    screen.openStarted(PlayFishActivity.class);
    String[] answer = new String[1];
    BroadcastReceiver result = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        answer[0] = getResultData();
      }
    };
    app.sendOrderedBroadcast(new Intent("set_clip").putExtra("text", "fish food"), null, result, null, 0, null, null);
    screen.idle(100);
    assertEquals("copied to phone", answer[0]);
    assertEquals("fish food", ClipboardUtils.getText(app));

    ClipboardUtils.copyToClipboard(app, "from the phone");
    app.sendOrderedBroadcast(new Intent("get_clip"), null, result, null, 0, null, null);
    screen.idle(100);
    assertEquals("from the phone", answer[0]);
  }

  // ---- helpers ----

  private DanceFragmentActivity openDance() {
    ArouterHelper.getRouter().build("/nima/dancePage").navigation();
    return screen.openStarted(DanceFragmentActivity.class);
  }

  private File file(String name) throws Exception {
    File f = new File(app.getExternalCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(new byte[] {0, 0, 0, 24});
    }
    return f;
  }

  // The add button opens the picker, which answers as a person choosing the video (or backing out) would.
  private void pick(DanceFragmentActivity page, int resultCode, File video) {
    page.findViewById(R.id.floatingActionButton).performClick();
    Intent picker = shadowOf(app).getNextStartedActivity();
    assertNotNull("the picker opens", picker);
    shadowOf(page).receiveResult(picker, resultCode, picked(video));
    screen.idle(200);
  }

  private static Intent picked(File video) {
    ArrayList<BaseMedia> medias = new ArrayList<>();
    medias.add(new VideoMedia.Builder(video.getPath(), video.getPath()).setTitle(video.getName()).setSize("4").setDataTaken("1").build());
    return new Intent().putExtra(Boxing.EXTRA_RESULT, medias);
  }

  private List<String> shownPaths(DanceFragmentActivity page) {
    screen.idle(50);
    RecyclerView list = page.findViewById(R.id.recyclerView);
    List<String> paths = new ArrayList<>();
    com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
    for (Object m : adapter.getData()) paths.add(((BaseMedia) m).getPath());
    return paths;
  }

  // A page that the shell shows as a tab, in an activity of its own.
  private Activity host(Fragment page) {
    Activity host = screen.open(ThirdAppActivity.class, new Intent());
    ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, page).commitNow();
    screen.idle(300);
    return host;
  }

  private void typeAndPost(Activity host, String message, String link) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      host.findViewById(R.id.floatingActionButton).performClick();
      screen.idle(100);
      dialog = ShadowDialog.getLatestDialog();
    }
    View root = dialog.getWindow().getDecorView();
    ((EditText) views(root, R.id.et_input).get(0)).setText(message);
    ((EditText) views(root, R.id.et_input_link).get(0)).setText(link);
    byText(root, "Post").performClick();
    screen.idle(100);
  }

  private static View row(View v) {
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  private static List<String> texts(Activity a, int id) {
    List<String> out = new ArrayList<>();
    for (TextView t : NimaHomePagesTest.<TextView>views(a.getWindow().getDecorView(), id)) out.add(t.getText().toString());
    return out;
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> List<T> views(View v, int id) {
    List<T> out = new ArrayList<>();
    if (v.getId() == id && v.isShown()) out.add((T) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
    }
    return out;
  }

  private static View byText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = byText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
