package com.ss.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import router.ArouterHelper;
import server.BackendServer;
import server.DataFiles;

/**
 * What the screen tests (and the start) share: the backend replacement, the router pointed at the
 * test's Application, and the screens a test opens, read and touched through the accessibility nodes
 * the Compose host shows, as an accessibility service sees them.
 */
public final class ComposeScreens {

  /** One virtual node of a view's accessibility provider. */
  public static final class Node {
    public final View host;
    public final int id;
    public final String text;
    /** The text shown, else (a node with no text) the content description. */
    public final String label;
    /** Index of the parent in the same list, -1 for a root. */
    public final int parent;

    Node(View host, int id, AccessibilityNodeInfo info, int parent) {
      this.host = host;
      this.id = id;
      this.text = info.getText() == null ? "" : info.getText().toString();
      CharSequence description = info.getContentDescription();
      this.label = info.getText() != null ? text : description == null ? "" : description.toString();
      this.parent = parent;
    }

    public AccessibilityNodeInfo info() {
      return host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id);
    }

    public boolean perform(int action, Bundle args) {
      return host.getAccessibilityNodeProvider().performAction(id, action, args);
    }
  }

  // ---- the backend and the router ----

  /**
   * The backend replacement on loopback for a test class, started before its Application is created:
   * {@code @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();}
   */
  public static Backend backend() {
    return new Backend(DataFiles::defaultDir);
  }

  /** The same, serving the data files of the folder that data makes. */
  public static Backend backend(Callable<File> data) {
    return new Backend(data);
  }

  /** The running server (its address and what it keeps in server()), and backend.url pointing at it. */
  public static final class Backend extends ExternalResource {
    private final Callable<File> data;
    private BackendServer server;

    private Backend(Callable<File> data) {
      this.data = data;
    }

    public BackendServer server() {
      return server;
    }

    @Override
    protected void before() throws Exception {
      server = new BackendServer("com.ss.feature", data.call()).start();
      System.setProperty("backend.url", server.baseUrl());
    }

    @Override
    protected void after() {
      System.clearProperty("backend.url");
      server.stop();
    }
  }

  /** The router keeps the application it was first given; each test has its own. */
  public static void routeFromThisApp() throws ReflectiveOperationException {
    Field application = ARouter.class.getDeclaredField("application");
    application.setAccessible(true);
    application.set(ArouterHelper.getRouter(), RuntimeEnvironment.getApplication());
  }

  /** The router, started afresh with this test's application when an earlier test's holds it (routes, providers and their init). */
  public static void restartRouter() throws ReflectiveOperationException {
    Application application = RuntimeEnvironment.getApplication();
    Field app = ARouter.class.getDeclaredField("application");
    app.setAccessible(true);
    Field instance = ARouter.class.getDeclaredField("INSTANCE");
    instance.setAccessible(true);
    Object router = instance.get(null);
    if (app.get(router) != null && app.get(router) != application) {
      app.set(router, null);
      for (String name : new String[] {"routes", "providers"}) {
        Field f = ARouter.class.getDeclaredField(name);
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(router)).clear();
      }
      ARouter.init(application);
    }
  }

  // ---- accessibility nodes ----

  /** The virtual nodes under v's own accessibility provider, depth first. */
  public static List<Node> nodes(View v) {
    List<Node> nodes = new ArrayList<>();
    AccessibilityNodeProvider ap = v.getAccessibilityNodeProvider();
    if (ap != null) walk(v, ap, View.NO_ID, -1, nodes);
    return nodes;
  }

  /** The virtual nodes of v and every view under it. */
  public static List<Node> nodesUnder(View v) {
    List<Node> nodes = new ArrayList<>();
    collect(v, nodes);
    return nodes;
  }

  private static void collect(View v, List<Node> nodes) {
    AccessibilityNodeProvider ap = v.getAccessibilityNodeProvider();
    if (ap != null) walk(v, ap, View.NO_ID, -1, nodes);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), nodes);
    }
  }

  private static void walk(View host, AccessibilityNodeProvider ap, int id, int parent, List<Node> nodes) {
    AccessibilityNodeInfo info = ap.createAccessibilityNodeInfo(id);
    if (info == null) return;
    int me = parent;
    if (id != View.NO_ID) {
      me = nodes.size();
      nodes.add(new Node(host, id, info, parent));
    }
    for (int i = 0; i < info.getChildCount(); i++) {
      walk(host, ap, AccessibilityNodeInfo.getVirtualDescendantId(info.getChildId(i)), me, nodes);
    }
  }

  // ---- the screens a test opens ----

  private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
  private Activity shown;

  /** Creates the activity as the system does and makes it the one read. */
  public <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    opened.add(c);
    shown = c.get();
    idle(100);
    return shown(type);
  }

  /** Opens the activity the app last asked for, which must be of that type. */
  public <T extends Activity> T openStarted(Class<T> type) {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return open(type, intent);
  }

  public <T extends Activity> T shown(Class<T> type) {
    return type.cast(shown);
  }

  /** Closes what the test opened, and lets the process lifecycle settle (it goes to the background 700 ms after the last stop). */
  public void closeAll() {
    for (ActivityController<? extends Activity> c : opened) {
      if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }
    opened.clear();
    shown = null;
    idle(1000);
  }

  public List<Node> nodes() {
    return shown == null ? new ArrayList<>() : nodesUnder(shown.getWindow().getDecorView());
  }

  /** The texts shown, blank ones left out. */
  public List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (Node n : nodes()) if (!n.text.isEmpty()) texts.add(n.text);
    return texts;
  }

  /** Runs the main looper for that much of the clock. */
  public void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Runs the main looper (frames, posted work) while the backend answers on OkHttp's threads, until done. */
  public void settle(BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      idle(20);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    if (!done.getAsBoolean()) fail("timed out; on screen: " + texts() + ", toast: " + ShadowToast.getTextOfLatestToast());
  }

  /** The nearest clickable node at or above the first node showing t (its text or description), or null. */
  public Node clickable(String t) {
    List<Node> all = nodes();
    for (Node n : all) {
      if (!t.equals(n.label)) continue;
      for (Node at = n; at != null; at = at.parent < 0 ? null : all.get(at.parent)) {
        if (at.info().isClickable()) return at;
      }
    }
    return null;
  }

  /** A finger on the text t: clicks its clickable node, which must be enabled. */
  public void tap(String t) {
    Node n = clickable(t);
    if (n == null) throw new AssertionError("no clickable \"" + t + "\" in " + texts());
    assertTrue("\"" + t + "\" is disabled in " + texts(), n.info().isEnabled());
    n.perform(AccessibilityNodeInfo.ACTION_CLICK, null);
    idle(100);
  }

  /** Types value into the text field labelled label, as a keyboard would. */
  public void type(String label, String value) {
    for (Node n : nodes()) {
      AccessibilityNodeInfo info = n.info();
      if (!info.isEditable() || info.getHintText() == null || !label.equals(info.getHintText().toString())) continue;
      Bundle args = new Bundle();
      args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, value);
      n.perform(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
      idle(100);
      return;
    }
    throw new AssertionError("no field " + label + " in " + texts());
  }

  /** A finger down and up on the view's centre (for views that answer touches, not clicks). */
  public static void touch(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
  }

  /** The texts of the toasts shown so far: a plain one's text, or the message of one with its own view. */
  public static List<String> toastTexts() {
    List<String> texts = new ArrayList<>();
    for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      View view = toast.getView();
      TextView message = view == null ? null : view.findViewById(android.R.id.message);
      texts.add(message != null ? message.getText().toString() : String.valueOf(ReflectionHelpers.<Object>getField(shadowOf(toast), "text")));
    }
    return texts;
  }

  /**
   * As a new process: androidx.startup's AppInitializer and FileProvider's roots are static and
   * would keep an earlier test's Application and storage folders.
   */
  public static void newProcess() throws ReflectiveOperationException {
    Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
    initializer.setAccessible(true);
    initializer.set(null, null);
    Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    java.util.Map<?, ?> roots = (java.util.Map<?, ?>) cache.get(null);
    synchronized (roots) {
      roots.clear();
    }
  }
}
