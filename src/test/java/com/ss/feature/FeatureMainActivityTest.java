package com.ss.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ss.base.ToolActivity;
import com.ss.base.bean.UserEntity;
import com.ss.base.common.EventWrapper;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.compose.viewmodel.UserViewModel;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import router.ArouterHelper;
import server.BackendServer;

/** The Compose home (/feature/featurePage): its navigation bar pages, the user reload on events, and the home tools from the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeatureMainActivityTest {
  private static BackendServer backend;
  private Application app;
  private ActivityController<FeatureMainActivity> controller;
  private FeatureMainActivity home;

  // The backend replacement, started before the Application is created.
  @BeforeClass
  public static void startBackend() throws Exception {
    backend = new BackendServer().start();
    System.setProperty("backend.url", backend.baseUrl());
  }

  @AfterClass
  public static void stopBackend() {
    System.clearProperty("backend.url");
    backend.stop();
  }

  @Before
  public void openHome() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // The router keeps the application it was first given; each test has its own.
    Field application = ARouter.class.getDeclaredField("application");
    application.setAccessible(true);
    application.set(ArouterHelper.getRouter(), app);
    controller = Robolectric.buildActivity(FeatureMainActivity.class).setup();
    home = controller.get();
  }

  // Off the event bus again.
  @After
  public void closeHome() {
    controller.pause().stop().destroy();
    // The process lifecycle goes to the background 700 ms after its last activity stops.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void homeShowsTheToolsAndAboutSwitchesTitleAndPage() {
    String homeTitle = app.getString(R.string.feature_home);
    String about = app.getString(R.string.feature_about);
    settle(() -> texts().contains("GIF maker"));
    List<String> shown = texts();
    for (String tool : new String[] {"AI chat", "AI drawing", "App store", "Search tips", "Movies", "GIF maker", "Audio extract", "Hide in image", "Compress image", "Browser", "LAN file transfer"}) {
      assertTrue(tool + " in " + shown, shown.contains(tool));
    }
    assertEquals("title and rail item", 2, count(shown, homeTitle));
    assertEquals(1, count(shown, about));

    tap(about);
    shown = texts();
    assertEquals("title and rail item", 2, count(shown, about));
    assertEquals(1, count(shown, homeTitle));
    assertTrue(shown.contains(app.getString(R.string.cmm_vip)));
    assertFalse(shown.contains("GIF maker"));
  }

  @Test
  public void backgroundEvents45063And45079ReloadTheUser() {
    String token = GuestProtocolHelper.INSTANCE.getAccessToken();
    UserEntity saved = UserManager.INSTANCE.getUser();
    UserViewModel users = new ViewModelProvider(home).get(UserViewModel.class);
    UserEntity user = new UserEntity();
    user.id = 9L;
    user.use_times = 4;
    try {
      GuestProtocolHelper.INSTANCE.setAccessToken("t");
      UserManager.INSTANCE.setUser(user);
      EventBus.getDefault().post(new EventWrapper<>(45063));
      assertTrue(users.isLoggedIn().getValue());
      assertSame(user, users.getUser().getValue());
      assertEquals(Integer.valueOf(4), users.getCoinCount().getValue());

      UserManager.INSTANCE.clearUser();
      EventBus.getDefault().post(new EventWrapper<>(45079));
      assertFalse(users.isLoggedIn().getValue());
      assertNull(users.getUser().getValue());
    } finally {
      if (saved != null) UserManager.INSTANCE.setUser(saved);
      else UserManager.INSTANCE.clearUser();
      GuestProtocolHelper.INSTANCE.setAccessToken(token);
    }
  }

  @Test
  public void toolTilesOpenTheScreenOrRouteTheyName() {
    settle(() -> texts().contains("Hide in image"));
    tap("Hide in image");
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", started);
    assertEquals(ToolActivity.class.getName(), started.getComponent().getClassName());

    tap("GIF maker");
    assertTrue(routeAsked("/ffmpeg/gifPage"));
  }

  // Runs the main looper (frames, posted work) while OkHttp answers on its own threads.
  private void settle(BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out; on screen: " + texts(), done.getAsBoolean());
  }

  // The semantics nodes the Compose host shows to accessibility, depth first: {host, virtual id, text, parent index}.
  private List<Object[]> nodes() {
    List<Object[]> nodes = new ArrayList<>();
    collect(home.getWindow().getDecorView(), nodes);
    return nodes;
  }

  private static void collect(View v, List<Object[]> nodes) {
    AccessibilityNodeProvider ap = v.getAccessibilityNodeProvider();
    if (ap != null) walk(v, ap, View.NO_ID, -1, nodes);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), nodes);
    }
  }

  private static void walk(View host, AccessibilityNodeProvider ap, int id, int parent, List<Object[]> nodes) {
    AccessibilityNodeInfo info = ap.createAccessibilityNodeInfo(id);
    if (info == null) return;
    int me = parent;
    if (id != View.NO_ID) {
      me = nodes.size();
      nodes.add(new Object[] {host, id, info.getText() == null ? "" : info.getText().toString(), parent});
    }
    for (int i = 0; i < info.getChildCount(); i++) {
      walk(host, ap, AccessibilityNodeInfo.getVirtualDescendantId(info.getChildId(i)), me, nodes);
    }
  }

  private List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (Object[] n : nodes()) texts.add((String) n[2]);
    return texts;
  }

  private static int count(List<String> texts, String t) {
    int n = 0;
    for (String s : texts) if (s.equals(t)) n++;
    return n;
  }

  // Clicks the nearest clickable node at or above a node showing t, as a finger on that text.
  private void tap(String t) {
    List<Object[]> all = nodes();
    for (Object[] node : all) {
      if (!t.equals(node[2])) continue;
      for (Object[] at = node; at != null; at = (Integer) at[3] < 0 ? null : all.get((Integer) at[3])) {
        AccessibilityNodeProvider ap = ((View) at[0]).getAccessibilityNodeProvider();
        if (ap.createAccessibilityNodeInfo((Integer) at[1]).isClickable()) {
          ap.performAction((Integer) at[1], AccessibilityNodeInfo.ACTION_CLICK, null);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
          return;
        }
      }
    }
    throw new AssertionError("no clickable \"" + t + "\" in " + texts());
  }

  // The router logs each path it is asked for that no class in the build holds yet.
  private static boolean routeAsked(String path) {
    return ShadowLog.getLogsForTag("ARouter").stream().anyMatch(l -> l.msg.contains("[" + path + "]"));
  }
}
