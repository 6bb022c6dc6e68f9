package com.ss.feature.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ss.base.ToolActivity;
import com.ss.common.util.PathUtils;
import com.ss.feature.ComposeScreens;
import com.ss.feature.R;
import com.ss.feature.modules.me.MeAdapter;
import com.ss.feature.modules.me.MeFragmentV2;
import com.ss.feature.modules.me.MeFuncListItem;
import com.ss.feature.modules.video.VideoViewActivity;
import com.ss.feature.modules.wx.WxVideoFragment;
import com.ss.minikt.HomeActivityV2;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import start.DeviceMedia;

/** /app/home2 (HomeActivityV2): the WeChat video list it hosts, and the me page (MeFragmentV2) behind its info icon. */
@RunWith(RobolectricTestRunner.class)
public class MeAndWxVideoTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private File wechatRoot;

  @Before
  public void setUp() throws Exception {
    ComposeScreens.routeFromThisApp();
    wechatRoot = new File(PathUtils.wechatCacheDir);
    deviceGlEs(0x20000);
  }

  @After
  public void tearDown() throws Exception {
    screen.closeAll();
    delete(wechatRoot);
    // The fragment keeps the folder it found for the whole process.
    Field dir = WxVideoFragment.class.getDeclaredField("videoDir");
    dir.setAccessible(true);
    dir.set(null, "");
  }

  // The page lists WeChat's cached videos, newest first; a tap plays the tapped one.
  @Test
  public void wxVideoListShowsTheCachedVideosNewestFirstAndATapPlaysIt() throws Exception {
    File folder = new File(wechatRoot, "0123456789abcdef0123456789abcdef/finder/video");
    File older = DeviceMedia.videoFile(folder, "older_clip", 1_000_000L);
    File newer = DeviceMedia.videoFile(folder, "newer_clip", 2_000_000L);

    RecyclerView list = openHome().findViewById(R.id.recyclerView);
    assertEquals(List.of("newer_clip", "older_clip"), rowTitles(list));

    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    VideoViewActivity player = screen.openStarted(VideoViewActivity.class);
    ShadowVideoView video = shadowOf(player.videoView);
    assertEquals(older.getAbsolutePath(), video.getVideoPath());
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
  }

  // Branch: no WeChat user folder (32-character name) on the phone: the list is empty and says so.
  @Test
  public void wxVideoListWithoutAWeChatUserFolderShowsTheEmptyView() throws Exception {
    DeviceMedia.videoFile(new File(wechatRoot, "not-a-user-folder/finder/video"), "stray", 1_000_000L);

    RecyclerView list = openHome().findViewById(R.id.recyclerView);
    assertEquals(List.of(), rowTitles(list));
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("No data", firstText(list.getChildAt(0)));
  }

  // Branch: a device without OpenGL ES 2.0 gets a notice and no page.
  @Test
  public void homeRefusesADeviceWithoutOpenGlEs2() {
    deviceGlEs(0x10001);
    HomeActivityV2 home = screen.open(HomeActivityV2.class, new Intent());
    assertEquals("Sorry, this device is not supported", ShadowToast.getTextOfLatestToast());
    assertTrue(home.isFinishing());
  }

  // The info icon opens the me page (MeFragmentV2 in ToolActivity), which shows the chat.
  @Test
  public void infoIconOpensTheMePageWithTheChat() {
    HomeActivityV2 home = screen.open(HomeActivityV2.class, new Intent());
    home.titleBar.findViewById(com.ss.baseui.R.id.iv_right_action_img).performClick();

    ToolActivity tool = screen.openStarted(ToolActivity.class);
    Fragment page = tool.getSupportFragmentManager().findFragmentById(R.id.sample_container);
    assertTrue(String.valueOf(page), page instanceof MeFragmentV2);
    assertEquals("About me", ((TextView) tool.findViewById(R.id.tv_title)).getText().toString());
    screen.settle(() -> screen.nodes().stream().anyMatch(n -> n.info().isEditable()));
    boolean messageField = false;
    for (ComposeScreens.Node n : screen.nodes()) {
      if (n.info().isEditable() && n.info().getHintText() != null && "Message".contentEquals(n.info().getHintText())) messageField = true;
    }
    assertTrue("no chat input in " + screen.texts(), messageField);
  }

  // The me list's function row shows its title, and a spacer row follows.
  @Test
  public void meListShowsAFunctionRowAndASpacer() throws Exception {
    Constructor<MeAdapter> make = MeAdapter.class.getDeclaredConstructor();
    make.setAccessible(true);
    MeAdapter adapter = make.newInstance();
    adapter.setNewData(new ArrayList<>(List.of(new MeFuncListItem(1, "setting", false), new MeFuncListItem(2, "", false))));
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    list.setAdapter(adapter);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    assertEquals(2, list.getChildCount());
    assertEquals("Settings", ((TextView) list.getChildAt(0).findViewById(R.id.tv_me_item_name)).getText().toString());
    assertNull(list.getChildAt(1).findViewById(R.id.tv_me_item_name));
  }

  private View openHome() {
    HomeActivityV2 home = screen.open(HomeActivityV2.class, new Intent());
    screen.idle(300);
    Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.sample_container);
    assertTrue(String.valueOf(fragment), fragment instanceof WxVideoFragment);
    return fragment.requireView();
  }

  private static List<String> rowTitles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.tv_play_url);
      if (title != null) titles.add(title.getText().toString());
    }
    return titles;
  }

  private static String firstText(View v) {
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String t = firstText(((ViewGroup) v).getChildAt(i));
        if (t != null) return t;
      }
    }
    return null;
  }

  private static void deviceGlEs(int version) {
    ConfigurationInfo info = new ConfigurationInfo();
    info.reqGlEsVersion = version;
    Context app = RuntimeEnvironment.getApplication();
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
  }

  private static void delete(File f) {
    File[] children = f.listFiles();
    if (children != null) for (File c : children) delete(c);
    f.delete();
  }
}
