package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ss.base.ToolActivity;
import com.ss.common.util.AlienUtils;
import com.ss.common.util.ClipboardUtils;
import com.ss.common.util.PathUtils;
import com.ss.feature.ComposeScreens;
import com.ss.nima.bean.FileDownloadEntity;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.database.gen.DbManager;
import com.ss.nima.module.home.InnerLinkFragment;
import com.ss.nima.module.home.LinkTabFragment;
import com.ss.nima.module.home.MainActivity;
import com.ss.nima.module.tools.WxVideoFragment;
import com.ss.nima.viewmodel.HtmlViewModel;
import com.ss.nima.vplayer.PlayBackEntity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;
import ui.dialog.ConfirmDialog;
import start.DeviceMedia;

/** /nima/main (MainActivity), its link pages and the nima WeChat video list. */
@RunWith(RobolectricTestRunner.class)
public class NimaHomeTest {
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(InitializationProvider.class, "com.ss.feature.androidx-startup");
    ComposeScreens.routeFromThisApp();
    DbManager.getInstance().getDaoSession().getLinkEntityDao().deleteAll();
    DbManager.getInstance().getDaoSession().getFileDownloadEntityDao().deleteAll();
  }

  @After
  public void tearDown() {
    screen.closeAll();
    delete(new File(PathUtils.wechatCacheDir));
  }

  // The route opens the five tab pages; a tab switches the page and the title.
  @Test
  public void mainRouteShowsTheTabPagesAndATabSwitchesThem() {
    MainActivity main = openMain();
    TabLayout tabs = bottomTabs(main);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
    assertEquals(List.of("Dance", "Movies", "Cards", "Links", "Me"), titles);

    tabs.getTabAt(3).select();
    screen.idle(300);
    assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem());
    assertEquals("Links", ((TextView) main.findViewById(R.id.topBar).findViewById(R.id.tv_title)).getText().toString());
    Fragment page = main.getSupportFragmentManager().findFragmentByTag("f3");
    assertTrue(String.valueOf(page), page instanceof LinkTabFragment);
    assertTrue(page.isResumed());
    assertFalse(main.getSupportFragmentManager().findFragmentByTag("f0").isResumed());
  }

  // One back press only warns; a second one within 500 ms closes, one later warns again.
  @Test
  public void backTwiceWithin500MsClosesTheShell() throws Exception {
    MainActivity main = openMain();
    back(main);
    assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());

    Thread.sleep(600);
    ShadowToast.reset();
    back(main);
    assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());

    back(main);
    assertTrue(main.isFinishing());
  }

  // A "msg" or "home" broadcast's text lands on the clipboard.
  @Test
  public void broadcastTextIsCopiedToTheClipboard() {
    openMain();
    app.sendBroadcast(new Intent("home").putExtra("text", "from home").setPackage(app.getPackageName()));
    screen.idle(100);
    assertEquals("from home", ClipboardUtils.getText(app));
    app.sendBroadcast(new Intent("msg").putExtra("text", "from msg").setPackage(app.getPackageName()));
    screen.idle(100);
    assertEquals("from msg", ClipboardUtils.getText(app));
  }

  // A finished download becomes the shared timer's event, which the shell saves as a row.
  @Test
  public void aFinishedDownloadIsSavedAsADownloadRow() throws Exception {
    MainActivity main = openMain();
    try (MockWebServer files = new MockWebServer()) {
      files.enqueue(new MockResponse().setBody("clip bytes"));
      files.start(java.net.InetAddress.getLoopbackAddress(), 0);
      String url = files.url("/media/clip.mp4").toString();
      AlienUtils.INSTANCE.downloadFile(main, url, "clip.mp4", PathUtils.videoDir);

      // The device's download manager fetches it and says so when done.
      screen.settle(() -> !new HtmlViewModel().getFileDownloadDao().loadAll().isEmpty());
      List<FileDownloadEntity> rows = new HtmlViewModel().getFileDownloadDao().loadAll();
      assertEquals(1, rows.size());
      assertEquals("clip.mp4", rows.get(0).getName());
      assertEquals(url, rows.get(0).getLink());
      assertEquals(new File(PathUtils.videoDir, "clip.mp4").getAbsolutePath(), rows.get(0).getDownloadPath());
      assertEquals("clip bytes", Files.readString(new File(rows.get(0).getDownloadPath()).toPath()));
    }
  }

  // The link list shows stored links, adds those imported from a picked file, and a long
  // press deletes one after confirmation.
  @Test
  public void linkListImportsAFileAndDeletesALink() throws Exception {
    new HtmlViewModel().saveLink(new LinkEntity("Stored", "http://stored.test/", 0));
    MainActivity main = openMain();
    InnerLinkFragment links = openLinks(main);
    RecyclerView list = links.binding.recyclerView;
    assertEquals(List.of("http://stored.test/"), shownLinks(links));

    File picked = new File(app.getCacheDir(), "links.txt");
    Files.writeString(picked.toPath(), "https://www.alpha.com\nhttp://beta.org/\n");
    ComposeScreens.touch(links.binding.tvImport);
    screen.idle(100);
    positive((AlertDialog) ShadowDialog.getLatestDialog());
    Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    screen.settle(() -> shownLinks(links).size() == 3);
    assertTrue(shownLinks(links).contains("https://www.alpha.com"));
    assertEquals("Alpha", new HtmlViewModel().findLink("https://www.alpha.com").getName());

    layout(list);
    int row = shownLinks(links).indexOf("http://stored.test/");
    list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
    ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
    confirm.okView.performClick();
    screen.idle(100);
    assertFalse(shownLinks(links).contains("http://stored.test/"));
    assertNull(new HtmlViewModel().findLink("http://stored.test/"));
  }

  // A link marked as fixed (optionDisable 1) offers no delete on a long press.
  @Test
  public void aFixedLinkCannotBeDeleted() {
    new HtmlViewModel().saveLink(new LinkEntity("Fixed", "http://fixed.test/", 1));
    InnerLinkFragment links = openLinks(openMain());
    layout(links.binding.recyclerView);
    Dialog before = ShadowDialog.getLatestDialog();

    links.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
    assertSame(before, ShadowDialog.getLatestDialog());
    assertEquals(List.of("http://fixed.test/"), shownLinks(links));
  }

  // The search box's translation asks for the text as typed, "&" and spaces included.
  @Test
  public void translatedSearchAsksForTheWholeTypedText() {
    MainActivity main = openMain();
    openLinks(main);
    LinkTabFragment tab = (LinkTabFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    tab.requireView().findViewById(R.id.tv_search).performClick();
    screen.idle(100);
    AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) find(input.getWindow().getDecorView(), EditText.class, null)).setText("rock & roll");
    positive(input);
    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "en").performClick();
    screen.idle(100);

    WebView page = (WebView) find(main.getWindow().getDecorView(), WebView.class, null);
    Uri asked = Uri.parse(shadowOf(page).getLastLoadedUrl());
    assertEquals("translate.google.com", asked.getHost());
    assertEquals("en", asked.getQueryParameter("tl"));
    assertEquals("rock & roll", asked.getQueryParameter("text"));
  }

  // The WeChat video page lists the folder's files newest first; a tap plays one.
  @Test
  public void wxVideoPageListsTheFolderNewestFirstAndPlaysATappedOne() throws Exception {
    File folder = new File(PathUtils.wechatCacheDir, "0123456789abcdef0123456789abcdef/finder/video");
    File older = DeviceMedia.videoFile(folder, "older_clip", 1_000_000L);
    DeviceMedia.videoFile(folder, "newer_clip", 2_000_000L);
    Bundle extras = new Bundle();
    extras.putSerializable("clazz", WxVideoFragment.class);
    ToolActivity tool = screen.open(ToolActivity.class, new Intent().putExtras(extras));
    screen.idle(300);
    RecyclerView list = tool.getSupportFragmentManager().findFragmentById(R.id.sample_container).requireView().findViewById(R.id.recyclerView);
    layout(list);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_play_url)).getText().toString());
    }
    assertEquals(List.of("newer_clip", "older_clip"), names);

    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent play = shadowOf(app).getNextStartedActivity();
    assertEquals(PlaybackVideoActivity.class.getName(), play.getComponent().getClassName());
    PlayBackEntity entity = play.getParcelableExtra(PlaybackVideoActivity.TAG);
    assertEquals(older.getAbsolutePath(), entity.getPlayUrl());
  }

  private MainActivity openMain() {
    ArouterHelper.getInstance().build("/nima/main").navigation();
    MainActivity main = screen.openStarted(MainActivity.class);
    screen.idle(300);
    return main;
  }

  // The link page has a tab row of its own.
  private static TabLayout bottomTabs(MainActivity main) {
    return main.findViewById(R.id.rv_bottom_tab).findViewById(R.id.tabLayout);
  }

  private InnerLinkFragment openLinks(MainActivity main) {
    bottomTabs(main).getTabAt(3).select();
    screen.idle(300);
    LinkTabFragment tab = (LinkTabFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
      if (f instanceof InnerLinkFragment) return (InnerLinkFragment) f;
    }
    throw new AssertionError("no link list in " + tab.getChildFragmentManager().getFragments());
  }

  private static List<String> shownLinks(InnerLinkFragment links) {
    List<String> shown = new ArrayList<>();
    for (LinkEntity e : links.adapter.getData()) shown.add(e.getLink());
    return shown;
  }

  private void back(Activity activity) {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    screen.idle(50);
  }

  private void positive(AlertDialog dialog) {
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    screen.idle(100);
  }

  private void layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    screen.idle(50);
  }

  /** The first view of that type under v (with that text, when text is given). */
  private static View find(View v, Class<? extends View> type, String text) {
    if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void delete(File f) {
    File[] children = f.listFiles();
    if (children != null) for (File c : children) delete(c);
    f.delete();
  }
}
