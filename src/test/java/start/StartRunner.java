package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.ss.feature.ComposeScreens;
import com.ss.feature.ComposeScreens.Node;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part, a person's hands and eyes: starts the app as the system would, plays the steps,
 * prints what is on screen and draws it. Holds no logic of the app. Runs only when asked:
 * mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Dstart=WHAT -Dsteps="STEPS"
 */
@RunWith(StartFailures.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = StartRunner.VideoLayer.class)
public class StartRunner {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private final java.util.Map<String, ServiceController<? extends Service>> services = new java.util.LinkedHashMap<>();
  private int startId;
  private int toastsSeen;
  private ProviderInfo[] providers;
  private boolean background; // after `home`: the app's activities are stopped, other apps' screen is shown
  private final StringBuilder log = new StringBuilder();
  private final java.util.Map<ActivityController<? extends Activity>, Intent> sentIntents = new java.util.HashMap<>();
  private final File out = new File(System.getProperty("start.out", "target"), "start");
  private Application app;
  private static final java.util.Set<String> PLATFORM_TAGS = java.util.Set.of("OverlayConfig", "PackageParser", "WindowOnBackDispatcher");

  // The app's backend: the replacement server on loopback, started before Robolectric creates the
  // Application, whose attachBaseContext builds the HTTP client from UrlBuilder.getBaseUrl().
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();

  @Test
  public void start() throws Exception {
    app = RuntimeEnvironment.getApplication();
    try {
      // As the system does at process start: create the content providers the manifest declares.
      providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
      if (providers == null) providers = new ProviderInfo[0];
      for (ProviderInfo p : providers) {
        Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
      }
      // The device's media provider (MediaStore), over Robolectric's stricter one.
      Robolectric.setupContentProvider(DeviceMediaProvider.class, android.provider.MediaStore.AUTHORITY);
      // The device: OpenGL ES 2.0, and a media decoder that knows each file's length (read with ffprobe).
      android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
      gl.reqGlEsVersion = 0x20000;
      shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
      DeviceMedia.lengthsFromFiles();
      // The app's package for its own uid, as the system maps it.
      shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
      // -Dstart.overlay=true: the person has allowed the app to draw over other apps (Settings.canDrawOverlays).
      ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("start.overlay"));
      // Files the app already keeps: -Dstart.files=DIR copied into the app's storage (its external cache dir).
      if (!System.getProperty("start.files", "").isEmpty()) {
        org.apache.commons.io.FileUtils.copyDirectory(new File(System.getProperty("start.files")), app.getExternalCacheDir());
      }
      // Pictures the person has on the device: -Dstart.pictures=DIR copied into the Pictures folder.
      File[] pictures = new File(System.getProperty("start.pictures", "")).listFiles(File::isFile);
      File album = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
      for (File f : pictures == null ? new File[0] : pictures) {
        album.mkdirs();
        Files.copy(f.toPath(), new File(album, f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
      if (System.getProperty("start.send", "").isEmpty()) launch(System.getProperty("start", "").trim());
      else {
        open(share(new File(System.getProperty("start.send")), System.getProperty("start", "").trim()));
        settle();
      }
      toasts();
      for (String step : (Iterable<String>) steps()::iterator) {
        say("> " + step);
        // From the background the launcher icon brings the app's task back as it was; open: starts on top of it.
        if (step.equals("launch") && background) toFront();
        else if (step.equals("launch")) launch(System.getProperty("start", "").trim());
        else if (step.startsWith("open:")) {
          if (background) toFront();
          launch(step.substring(5));
        } else if (stack.isEmpty()) say("  no activity on screen, step skipped");
        else step(step);
        settle();
        toasts();
      }
    } finally {
      report();
      // Closed, as when the process ends, so that tests run after this in the JVM start clean.
      while (!stack.isEmpty()) close(top());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      for (ServiceController<? extends Service> c : services.values()) c.destroy();
    }
  }

  private void launch(String start) throws Exception {
    if (start.startsWith("/")) {
      Class<?> helper;
      try {
        helper = Class.forName("router.ArouterHelper");
      } catch (ClassNotFoundException e) {
        throw StartFailures.stop("routes need router.ArouterHelper, which is not in the build");
      }
      Method get = Arrays.stream(helper.getMethods()).filter(m -> m.getName().matches("getRouter|getInstance")).findFirst()
          .orElseThrow(() -> StartFailures.stop("router.ArouterHelper has no getRouter()"));
      call(call(get.invoke(null), "build", start), "navigation");
      settle();
      if (stack.isEmpty()) throw StartFailures.stop("route " + start + " started no activity");
      return;
    }
    Intent intent = start.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, start);
    if (intent == null) throw StartFailures.stop("the manifest names no MAIN/LAUNCHER activity");
    open(intent);
    settle();
  }

  // -Dstart.send=FILE: a share from another app as the system delivers it: ACTION_SEND with the file's MIME type and,
  // as EXTRA_STREAM, a content URI of it (the file put in the external cache, served by a FileProvider the manifest declares),
  // to the activity that the manifest says handles it, or to the -Dstart activity.
  private Intent share(File file, String start) throws Exception {
    File shared = new File(app.getExternalCacheDir(), file.getName());
    Files.copy(file.toPath(), shared.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    Uri uri = null;
    for (int i = 0; uri == null && i < providers.length; i++) {
      try {
        uri = FileProvider.getUriForFile(app, providers[i].authority, shared);
      } catch (RuntimeException notAFileProviderOfThatFolder) {
        // the next provider
      }
    }
    if (uri == null) throw StartFailures.stop("no FileProvider of the app serves its external cache folder");
    Intent send = new Intent(Intent.ACTION_SEND).setType(app.getContentResolver().getType(uri)).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    return start.isEmpty() ? send : send.setClassName(app, start);
  }

  private static Object call(Object target, String name, Object... args) throws Exception {
    Method m = target.getClass().getMethod(name, Arrays.stream(args).map(Object::getClass).toArray(Class[]::new));
    m.setAccessible(true);
    return m.invoke(target, args);
  }

  // As the system: run what is due, then start the activities the app asked for and close those it finished.
  private void settle() {
    shadowOf(Looper.getMainLooper()).idle();
    composite();
    for (int i = 0; i < 50; i++) {
      Intent next = shadowOf(app).getNextStartedActivity();
      Intent service = shadowOf(app).getNextStartedService();
      ActivityController<? extends Activity> finished = null;
      for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) finished = c;
      if (service != null) startService(service);
      stopServices();
      if (next != null) open(next);
      else if (finished != null) close(finished);
      else if (service == null) return;
      shadowOf(Looper.getMainLooper()).idle();
      composite();
    }
  }

  // As the system: a service the app starts is created once and gets each start's intent in onStartCommand.
  private void startService(Intent intent) {
    ComponentName cn = target(intent, true);
    if (cn == null) return;
    ServiceController<? extends Service> c = services.get(cn.getClassName());
    if (c == null) {
      try {
        c = Robolectric.buildService(Class.forName(cn.getClassName(), true, app.getClassLoader()).asSubclass(Service.class), intent);
      } catch (ClassNotFoundException e) {
        throw StartFailures.stop("service " + cn.getClassName() + " is not in the build");
      }
      say("start service: " + cn.getClassName());
      services.put(cn.getClassName(), c.create());
    }
    c.withIntent(intent).startCommand(0, ++startId);
  }

  // ... and destroys it when it stops itself or the app stops it.
  private void stopServices() {
    java.util.Set<String> stopped = new java.util.HashSet<>();
    for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) if (i.getComponent() != null) stopped.add(i.getComponent().getClassName());
    for (java.util.Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
      ServiceController<? extends Service> c = it.next();
      if (!shadowOf(c.get()).isStoppedBySelf() && !stopped.contains(c.get().getClass().getName())) continue;
      say("stop service: " + c.get().getClass().getName());
      c.destroy();
      it.remove();
    }
  }

  // As the device's compositor: a TextureView on screen gets its surface with its first frame, and a new one after it
  // left its window and is shown again (DeviceMedia.composite).
  private void composite() {
    for (View root : windows()) DeviceMedia.composite(root);
  }

  // The activity or service the intent names, or the one it resolves to; null when nothing here handles it.
  private ComponentName target(Intent intent, boolean service) {
    if (intent.getComponent() != null) return intent.getComponent();
    ResolveInfo ri = service ? app.getPackageManager().resolveService(intent, 0) : app.getPackageManager().resolveActivity(intent, 0);
    if (ri == null) say((service ? "service " : "") + "started outside the app (nothing here handles it): " + intent);
    return ri == null ? null : service ? new ComponentName(ri.serviceInfo.packageName, ri.serviceInfo.name)
        : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
  }

  private void open(Intent intent) {
    ComponentName cn = target(intent, false);
    if (cn == null) return;
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      while (!stack.isEmpty()) close(top());
    }
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(cn.getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw StartFailures.stop("activity " + cn.getClassName() + " is not in the build");
    }
    ActivityController<? extends Activity> prev = top();
    boolean covers = prev != null && !prev.get().isFinishing();
    if (covers) prev.pause();
    say("start activity: " + cls.getName());
    // The activity gets a copy: the intent as the app sent it is what its result is filed under.
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, new Intent(intent));
    sentIntents.put(c, intent);
    stack.add(c.setup());
    if (covers) prev.stop();
    answerTasks();
  }

  private void close(ActivityController<? extends Activity> c) {
    boolean wasTop = c == top();
    say("finish activity: " + c.get().getClass().getName());
    if (wasTop && !background) c.pause().stop();
    c.destroy();
    stack.remove(c);
    answerTasks();
    ActivityController<? extends Activity> back = top();
    background &= back != null;
    if (!wasTop || back == null || back.get().isFinishing() || background) return;
    back.restart();
    try {
      shadowOf(back.get()).receiveResult(sentIntents.remove(c), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
    } catch (NullPointerException startedWithoutForResult) {
      // no result to give
    }
    back.resume();
  }

  // As the system answers getRunningTasks: the app's own task, its first activity at the base, the top one on top.
  private void answerTasks() {
    android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
    task.numActivities = stack.size();
    task.baseActivity = stack.isEmpty() ? null : new ComponentName(app, stack.get(0).get().getClass());
    task.topActivity = stack.isEmpty() ? null : new ComponentName(app, top().get().getClass());
    shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(stack.isEmpty() ? List.of() : List.of(task));
  }

  private ActivityController<? extends Activity> top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  // A steps file is read a line at a time as the steps play, so a FIFO lets a person give the next step after reading the output.
  private static java.util.stream.Stream<String> steps() throws Exception {
    String file = System.getProperty("steps.file", "");
    return (file.isEmpty() ? Arrays.stream(System.getProperty("steps", "").split(";")) : Files.lines(Path.of(file)))
        .map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#"));
  }

  private void step(String s) {
    if (background && !s.matches("(wait|tap|longtap|swipe):.*")) {
      say("  the app is in the background (launch brings it back), step skipped");
    } else if (s.equals("back")) {
      back();
    } else if (s.equals("home")) {
      // The home key: the app's task goes behind the home screen; only windows over other apps stay shown.
      top().pause().stop();
      background = true;
    } else if (s.equals("key:enter")) {
      pressEnter();
    } else if (s.matches("wait:\\d+")) {
      // Real time passes too, so that replies from background threads (the backend) arrive; the device's clock keeps step with it.
      long left = Long.parseLong(s.substring(5));
      android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
      Canvas frame = new Canvas(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
      for (long at = System.nanoTime(); left > 0; ) {
        try {
          Thread.sleep(Math.min(50, left));
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        long step = Math.min(left, (System.nanoTime() - at) / 1_000_000);
        at += step * 1_000_000;
        left -= step;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        // As the display: each shown window is drawn once a frame, so views that animate as they draw (MotionLayout) move on.
        for (View root : windows()) root.draw(frame);
      }
    } else if (s.matches("(long)?tap:id/.*")) {
      View v = byId(s.substring(s.indexOf('/') + 1));
      if (v != null) click(v, s.startsWith("long"));
    } else if (s.matches("(long)?tap:text/.*")) {
      tapText(s.substring(s.indexOf('/') + 1), s.startsWith("long"));
    } else if (s.startsWith("type:id/") && s.contains("=")) {
      View v = byId(s.substring(8, s.indexOf('=')));
      if (v instanceof EditText) {
        v.requestFocus();
        ((EditText) v).setText(s.substring(s.indexOf('=') + 1));
      } else if (v != null) {
        say("  not a text field: " + v.getClass().getName());
      }
    } else if (s.matches("tap:xy/\\d+,\\d+")) {
      // A finger on the screen at that point (as on screen.png), to the window on top there.
      String[] xy = s.substring(7).split(",");
      finger(50, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
    } else if (s.matches("swipe:xy/\\d+,\\d+,\\d+,\\d+")) {
      // A finger put down at the first point and moved to the second in ten steps over 200 ms, then lifted.
      float[] xy = new float[24];
      String[] at = s.substring(9).split(",");
      for (int i = 0; i < 24; i += 2) {
        float f = Math.min(1, i / 20f);
        xy[i] = Float.parseFloat(at[0]) + f * (Float.parseFloat(at[2]) - Float.parseFloat(at[0]));
        xy[i + 1] = Float.parseFloat(at[1]) + f * (Float.parseFloat(at[3]) - Float.parseFloat(at[1]));
      }
      if (!finger(20, xy)) say("  no window under the finger");
    } else if (s.startsWith("type:text/") && s.contains("=")) {
      typeInto(s.substring(10, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    } else {
      say("  unknown step (known: tap:id/NAME, tap:text/TEXT, longtap:id/NAME, longtap:text/TEXT, type:id/NAME=TEXT, type:text/LABEL=TEXT, tap:xy/X,Y, swipe:xy/X1,Y1,X2,Y2, key:enter, back, home, wait:MS, launch, open:START)");
    }
  }

  // The app's task back in front, as the launcher icon brings a running app back.
  private void toFront() {
    background = false;
    top().restart().resume();
  }

  // The keyboard's action key in the focused text field, as a soft keyboard presses it: the field's IME
  // action (Send, Done, Next ...), or the Enter key where the field asks for none.
  private void pressEnter() {
    for (View v : shownViews()) {
      if (!v.isFocused() || !v.onCheckIsTextEditor()) continue;
      EditorInfo info = new EditorInfo();
      InputConnection ic = v.onCreateInputConnection(info);
      int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
      if (ic != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && action > EditorInfo.IME_ACTION_NONE) {
        ic.performEditorAction(action);
      } else if (ic != null) {
        long now = SystemClock.uptimeMillis();
        ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
      }
      return;
    }
    say("  no focused text field on screen");
  }

  // The back key goes, as from the system, to the focused window: a dialog before its activity.
  private void back() {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      if ((((LayoutParams) roots.get(i).getLayoutParams()).flags & LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
      long now = SystemClock.uptimeMillis();
      roots.get(i).dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
      roots.get(i).dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
      return;
    }
    top().get().onBackPressed();
  }

  private View byId(String name) {
    String entry = name.substring(name.indexOf(':') + 1); // "android:button1" or "button1"
    for (View v : shownViews()) if (entry.equals(idName(v))) return v;
    say("  no view with id " + name + " on screen");
    return null;
  }

  // A text equal to t, else a clickable span that holds t (tapped), else a text that holds t in any case.
  private void tapText(String t, boolean longPress) {
    List<TextView> texts = new ArrayList<>();
    for (View v : shownViews()) if (v instanceof TextView) texts.add((TextView) v);
    for (TextView tv : texts) if (tv.getText().toString().equals(t)) { click(tv, longPress); return; }
    for (TextView tv : longPress ? List.<TextView>of() : texts) {
      Spanned sp = tv.getText() instanceof Spanned ? (Spanned) tv.getText() : null;
      for (ClickableSpan span : sp == null ? new ClickableSpan[0] : sp.getSpans(0, sp.length(), ClickableSpan.class)) {
        if (sp.subSequence(sp.getSpanStart(span), sp.getSpanEnd(span)).toString().contains(t)) { span.onClick(tv); return; }
      }
    }
    for (TextView tv : texts) if (tv.getText().toString().toLowerCase().contains(t.toLowerCase())) { click(tv, longPress); return; }
    // Compose content: its semantics nodes; the first match that is, or sits in, a clickable (long-clickable) node.
    for (int pass = 0; pass < 2; pass++) {
      for (View v : shownViews()) {
        List<Node> all = ComposeScreens.nodes(v);
        for (int n = 0; n < all.size(); n++) {
          String x = all.get(n).label;
          if (!(pass == 0 ? x.equals(t) : x.toLowerCase().contains(t.toLowerCase()))) continue;
          for (int i = n; i >= 0; i = all.get(i).parent) {
            AccessibilityNodeInfo info = all.get(i).info();
            if (info != null && (longPress ? info.isLongClickable() : info.isClickable()) && info.isEnabled()) {
              all.get(i).perform(longPress ? AccessibilityNodeInfo.ACTION_LONG_CLICK : AccessibilityNodeInfo.ACTION_CLICK, null);
              return;
            }
          }
        }
      }
    }
    say("  no text \"" + t + "\" on screen");
  }

  // A text field shown with the label, hint or text given: a View EditText, else a Compose text field.
  private void typeInto(String label, String text) {
    String l = label.toLowerCase();
    for (View v : shownViews()) {
      if (v instanceof EditText) {
        EditText et = (EditText) v;
        String hint = et.getHint() == null ? "" : et.getHint().toString().toLowerCase();
        if (hint.contains(l) || et.getText().toString().toLowerCase().contains(l)) {
          et.requestFocus();
          et.setText(text);
          return;
        }
      }
      for (Node node : ComposeScreens.nodes(v)) {
        AccessibilityNodeInfo info = node.info();
        if (info == null || !info.isEditable()) continue;
        String shown = ((info.getHintText() == null ? "" : info.getHintText()) + " " + node.label).toLowerCase();
        if (shown.contains(l)) {
          Bundle args = new Bundle();
          args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
          node.perform(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
          return;
        }
      }
    }
    say("  no text field \"" + label + "\" on screen");
  }

  // A finger at the view's centre when it is on screen (to the window on top there, as tap:xy), held past the
  // long-press time for a long press; else the nearest clickable view at or above v takes the tap, and a list row goes to its list.
  private void click(View v, boolean longPress) {
    int[] in = new int[2];
    v.getLocationInWindow(in);
    Rect window = placed(v.getRootView());
    float x = window.left + in[0] + v.getWidth() / 2f, y = window.top + in[1] + v.getHeight() / 2f;
    if (v.getWidth() > 0 && v.getHeight() > 0 && window.contains((int) x, (int) y)
        && finger(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50, x, y, x, y)) return;
    if (longPress) {
      say("  not on screen, no long press: " + (idName(v) == null ? v.getClass().getName() : idName(v)));
      return;
    }
    for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
      if (at.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) at.getParent();
        int pos = list.getPositionForView(at);
        list.performItemClick(at, pos, list.getItemIdAtPosition(pos));
        return;
      }
      if (at.isClickable()) {
        at.performClick();
        return;
      }
    }
    v.performClick();
  }

  // A finger put down at the first point, moved through the next ones (every `ms` milliseconds) and lifted at the last.
  // As on a device, the whole gesture goes to the topmost shown window under the first point (or to one that takes
  // all touches), in that window's coordinates; its raw coordinates stay the screen's.
  private boolean finger(long ms, float... xy) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View root = roots.get(i);
      LayoutParams lp = (LayoutParams) root.getLayoutParams();
      boolean modal = (lp.flags & (LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
      if ((lp.flags & LayoutParams.FLAG_NOT_TOUCHABLE) != 0 || !(modal || placed(root).contains((int) xy[0], (int) xy[1]))) continue;
      long down = SystemClock.uptimeMillis();
      for (int p = 0; p < xy.length; p += 2) {
        if (p > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        int action = p == 0 ? MotionEvent.ACTION_DOWN : p == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xy[p], xy[p + 1], 0);
        Rect at = placed(root); // where the window is now: a window the gesture drags moves under the finger
        e.offsetLocation(-at.left, -at.top);
        root.dispatchTouchEvent(e);
        e.recycle();
      }
      return true;
    }
    return false;
  }

  // Where the window manager puts a window on the screen: by its gravity and offsets (as screen.png shows it).
  private Rect placed(View root) {
    LayoutParams lp = (LayoutParams) root.getLayoutParams();
    Rect at = new Rect();
    android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
    Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), lp.x, lp.y, at);
    return at;
  }

  // Root views of the windows on screen, bottom to top: those of the current activity or of none.
  private List<View> windows() {
    List<View> roots = new ArrayList<>();
    for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
      Context c = root.getContext();
      while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
      boolean lower = false; // the window of an activity below the top one, or of any while the app is in the background
      for (ActivityController<? extends Activity> a : stack) lower |= (a != top() || background) && a.get().getWindow().peekDecorView() == root;
      boolean mine = !lower && (!(c instanceof Activity) || (!background && top() != null && c == top().get()));
      if (mine && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE) roots.add(root);
    }
    // As the window manager stacks them: by window type, not by the order they were added.
    roots.sort(java.util.Comparator.comparingInt(r -> layer(((LayoutParams) r.getLayoutParams()).type)));
    return roots;
  }

  private static int layer(int type) {
    if (type == LayoutParams.TYPE_BASE_APPLICATION) return 0;
    if (type <= LayoutParams.LAST_APPLICATION_WINDOW) return 1;
    if (type >= LayoutParams.FIRST_SUB_WINDOW && type <= LayoutParams.LAST_SUB_WINDOW) return 2;
    return 3;
  }

  // Shown views, the top window's first.
  private List<View> shownViews() {
    List<View> views = new ArrayList<>();
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), views);
    return views;
  }

  // The view and those under it that are shown (DeviceMedia's compositor reads them too).
  static void collect(View v, List<View> views) {
    if (!v.isShown()) return;
    views.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), views);
  }

  private static String idName(View v) {
    try {
      return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  // Each toast shown since the previous step: the texts of its view where it has one, else its text.
  private void toasts() {
    List<Toast> shown = shadowOf(app).getShownToasts();
    for (; toastsSeen < shown.size(); toastsSeen++) {
      Toast t = shown.get(toastsSeen);
      StringBuilder text = new StringBuilder();
      if (t.getView() != null) texts(t.getView(), text);
      say("  toast: " + (text.length() > 0 ? text : ReflectionHelpers.getField(shadowOf(t), "text")));
    }
  }

  private static void texts(View v, StringBuilder text) {
    if (v instanceof TextView && ((TextView) v).length() > 0) text.append(text.length() > 0 ? " " : "").append(((TextView) v).getText());
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), text);
  }

  private void report() throws Exception {
    toasts();
    say("");
    say("activity: " + (top() == null ? "none" : top().get().getClass().getName() + (background ? " (in the background: the home screen is shown)" : "")));
    if (top() != null) {
      StringBuilder names = new StringBuilder("stack:");
      for (ActivityController<? extends Activity> c : stack) names.append(' ').append(c.get().getClass().getName());
      say(names.toString());
      for (View root : windows()) {
        LayoutParams lp = (LayoutParams) root.getLayoutParams();
        say("window: " + (lp.type == LayoutParams.TYPE_BASE_APPLICATION ? "activity"
            : lp.type == LayoutParams.TYPE_APPLICATION ? "dialog"
            : lp.type >= LayoutParams.FIRST_SUB_WINDOW && lp.type <= LayoutParams.LAST_SUB_WINDOW ? "popup"
            : "type " + lp.type) + " " + lp.getTitle());
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
          for (Node node : ComposeScreens.nodes(v)) if (!node.label.isEmpty()) say("  [compose] " + node.label.replace("\n", "\\n"));
          if (!(v instanceof TextView)) continue;
          TextView tv = (TextView) v;
          String shown = tv.getText().length() > 0 ? tv.getText().toString() : tv.getHint() != null ? "(hint) " + tv.getHint() : "";
          if (!shown.isEmpty()) say("  [" + (idName(v) == null ? "-" : idName(v)) + "] " + shown.replace("\n", "\\n"));
        }
      }
    }
    for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
      // Warnings and errors of the app and its libraries; the platform's own start-up notes left out.
      if (l.type >= android.util.Log.WARN && !PLATFORM_TAGS.contains(l.tag)) say("log " + l.tag + ": " + l.msg + (l.throwable == null ? "" : " (" + l.throwable + ")"));
    }
    out.mkdirs();
    if (top() != null) screenshot(new File(out, "screen.png"));
    // What the app wrote, for a person to see: its storage (data folder with files/ and cache/, external storage) copied out.
    File files = new File(out, "files");
    org.apache.commons.io.FileUtils.deleteDirectory(files);
    org.apache.commons.io.FileUtils.copyDirectory(app.getDataDir().getParentFile(), files);
    say("files: " + files.getAbsolutePath());
    File txt = new File(out, "screen.txt");
    say("text: " + txt.getAbsolutePath());
    Files.writeString(txt.toPath(), log);
  }

  // Each window's root drawn where the window manager puts it, bottom to top, on one screen-sized bitmap.
  private void screenshot(File png) throws Exception {
    View decor = top().get().getWindow().getDecorView();
    if (decor.getWidth() == 0) {
      int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
      decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, w, h);
    }
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    for (View root : windows()) {
      LayoutParams lp = (LayoutParams) root.getLayoutParams();
      if ((lp.flags & LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
      Rect at = placed(root);
      canvas.save();
      canvas.translate(at.left, at.top);
      root.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream file = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
    }
    say("screen: " + png.getAbsolutePath());
  }

  private void say(String line) {
    System.out.println(line);
    log.append(line).append('\n');
  }

  // As the device's compositor: a TextureView shows the video layer, where Robolectric's GL, which the video renderer draws
  // with, leaves no picture; the layer is drawn dark grey, so screen.png shows where and how large the video is.
  @org.robolectric.annotation.Implements(android.view.TextureView.class)
  public static class VideoLayer extends org.robolectric.shadows.ShadowView {
    @org.robolectric.annotation.Implementation
    protected void draw(Canvas canvas) {
      canvas.drawColor(Color.DKGRAY);
    }
  }
}
