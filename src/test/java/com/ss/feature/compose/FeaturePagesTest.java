package com.ss.feature.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.R;
import com.ss.feature.bean.EnumPageRoute;
import com.ss.feature.compose.modules.RouteComposeActivity;
import com.ss.feature.compose.modules.chat.ChatMessage;
import com.ss.feature.compose.modules.pay.ChatScreenActivity;
import com.ss.feature.compose.viewmodel.ChatViewModel;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import navigation.Navigator;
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
import router.ArouterHelper;
import server.BackendServer;

/** The Compose pages fed by the backend, opened by route: movies, app store, search tips and the AI chat. */
@RunWith(RobolectricTestRunner.class)
public class FeaturePagesTest {
  private static BackendServer backend;
  private Application app;
  private final List<ActivityController<?>> opened = new ArrayList<>();
  private Activity shown;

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

  // The router keeps the application it was first given; each test has its own.
  @Before
  public void routeFromThisApp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Field application = ARouter.class.getDeclaredField("application");
    application.setAccessible(true);
    application.set(ArouterHelper.getRouter(), app);
  }

  @After
  public void closePages() {
    for (ActivityController<?> c : opened) c.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void routePageOpensTheMoviePageListingEachCategoryWithItsMovies() {
    new Navigator().navigate(EnumPageRoute.PAGE_MOVIE.getRoute(), "Movies");
    open(RouteComposeActivity.class);
    List<String> expected = new ArrayList<>();
    expected.add("Movies");
    for (JsonElement category : backend.data.read("movies").getAsJsonArray()) {
      expected.add(category.getAsJsonObject().get("title").getAsString());
      for (JsonElement movie : category.getAsJsonObject().getAsJsonArray("items")) {
        // A movie card reads as its title and description.
        expected.add(text(movie, "title") + " " + text(movie, "desc"));
      }
    }
    settle(() -> shownTexts().size() > 1);
    assertEquals(expected, shownTexts());
  }

  @Test
  public void appStoreAndSearchTipPagesShowTheBackendsItems() {
    new Navigator().navigate(EnumPageRoute.PAGE_APP_STORE.getRoute(), "Store");
    open(RouteComposeActivity.class);
    // One tappable cover a store item, besides the top bar's back button.
    int items = backend.data.read("appstore_items").getAsJsonArray().size();
    settle(() -> clickable(n -> !"android.widget.Button".contentEquals(n.getClassName())) == items);

    new Navigator().navigate(EnumPageRoute.PAGE_SEARCH_TIP.getRoute(), "Tips");
    open(RouteComposeActivity.class);
    List<String> expected = new ArrayList<>();
    expected.add("Tips");
    for (JsonElement tip : backend.data.read("search_tips").getAsJsonArray()) expected.add(text(tip, "title"));
    settle(() -> shownTexts().size() > 1);
    assertEquals(expected, shownTexts());
  }

  private static String text(JsonElement o, String key) {
    return o.getAsJsonObject().get(key).getAsString();
  }

  // Creates the activity the app last asked for, as the system does, and makes it the one read.
  private void open(Class<? extends Activity> type) {
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
    opened.add(c);
    shown = c.get();
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  // Runs the main looper (frames, posted work) while OkHttp answers on its own threads.
  private void settle(BooleanSupplier done) {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      sleep(10);
    }
    assertTrue("timed out; on screen: " + shownTexts(), done.getAsBoolean());
  }

  // The semantics nodes the Compose host shows to accessibility, depth first: {host, virtual id, text, parent index}.
  private List<Object[]> nodes() {
    List<Object[]> nodes = new ArrayList<>();
    collect(shown.getWindow().getDecorView(), nodes);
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

  private static AccessibilityNodeInfo info(Object[] node) {
    return ((View) node[0]).getAccessibilityNodeProvider().createAccessibilityNodeInfo((Integer) node[1]);
  }

  // The texts shown, blank nodes left out.
  private List<String> shownTexts() {
    List<String> texts = new ArrayList<>();
    for (Object[] n : nodes()) if (!((String) n[2]).isEmpty()) texts.add((String) n[2]);
    return texts;
  }

  private int clickable(Predicate<AccessibilityNodeInfo> which) {
    int count = 0;
    for (Object[] n : nodes()) {
      AccessibilityNodeInfo info = info(n);
      if (info.isClickable() && which.test(info)) count++;
    }
    return count;
  }

  // Clicks the last clickable node showing t ("" for an icon button, the last such being the send button).
  private void tap(String t) {
    Object[] hit = null;
    for (Object[] n : nodes()) if (t.equals(n[2]) && info(n).isClickable()) hit = n;
    if (hit == null) throw new AssertionError("no clickable \"" + t + "\" in " + shownTexts());
    ((View) hit[0]).getAccessibilityNodeProvider().performAction((Integer) hit[1], AccessibilityNodeInfo.ACTION_CLICK, null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  // Sets the text of the editable field, as a keyboard would, and lets the page recompose.
  private void type(String text) {
    for (Object[] n : nodes()) {
      if (!info(n).isEditable()) continue;
      Bundle args = new Bundle();
      args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
      ((View) n[0]).getAccessibilityNodeProvider().performAction((Integer) n[1], AccessibilityNodeInfo.ACTION_SET_TEXT, args);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return;
    }
    throw new AssertionError("no text field in " + shownTexts());
  }
}
