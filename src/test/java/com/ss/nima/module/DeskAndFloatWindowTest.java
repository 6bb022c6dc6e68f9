package com.ss.nima.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.feature.ComposeScreens;
import com.ss.nima.R;
import com.ss.nima.module.desk_window.DeskTopActivity;
import com.ss.nima.module.desk_window.FwService;
import com.ss.nima.playback.PlaybackTextureController;

import java.time.Duration;

import app.player2.SecondaryPlayer;
import floatwindow.DemoFloatWindow;
import floatwindow.FloatWindowManager;
import floatwindow.VideoFloatWindow;
import floatwindow2.FloatView;
import floatwindow2.WindowHelper;
import router.ArouterHelper;
import ui.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeskAndFloatWindowTest {

  /** Any screen of the app: the float windows follow whichever activity is resumed. */
  public static class HostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  private Application app;
  private Object utilsApp;

  private static java.lang.reflect.Field utilsApp() throws ReflectiveOperationException {
    java.lang.reflect.Field f = com.blankj.utilcode.util.Utils.class.getDeclaredField("sApp");
    f.setAccessible(true);
    return f;
  }
  private ServiceController<FwService> service;

  @After
  public void tearDown() throws Exception {
    if (utilsApp != null) utilsApp().set(null, utilsApp);
    floatwindow2.FloatWindowManager.getInstance().dismiss();
    WindowHelper.windowManager = null;
    if (service != null) service.destroy();
    ShadowSettings.setCanDrawOverlays(false);
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** /nima/deskTopWindow through the app's router, started as the system starts what the app asks for. */
  private ActivityController<DeskTopActivity> openDeskWindow() throws Exception {
    ComposeScreens.newProcess();
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.ss.feature.androidx-startup");
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.restartRouter();
    // As the system at process start: the manifest's utilcode provider (Utils.init with this application).
    utilsApp = utilsApp().get(null);
    Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class)
        .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", 0));
    ArouterHelper.getRouter().build("/nima/deskTopWindow").navigation();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DeskTopActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<DeskTopActivity> desk = Robolectric.buildActivity(DeskTopActivity.class, started).setup();
    idle(100);
    return desk;
  }

  /** As the system: run the service the app started, and hand it each later intent the app sends it. */
  private void runStartedServices() {
    for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
      if (service == null) service = Robolectric.buildService(FwService.class, i).create();
      service.withIntent(i).startCommand(0, 1);
      idle(100);
      if (shadowOf(service.get()).isStoppedBySelf()) {
        service.destroy();
        service = null;
      }
    }
  }

  /** Whether a toast shows this text: a system toast, or (with the overlay permission) utilcode's toast window. */
  private static boolean toastShows(String text) {
    android.widget.Toast toast = ShadowToast.getLatestToast();
    if (toast != null && toast.getView() != null && hasText(toast.getView(), text)) return true;
    if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
    for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
      if (hasText(root, text)) return true;
    }
    return false;
  }

  private static boolean hasText(View v, String text) {
    if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static ConfirmDialog tapOk(int messageRes) {
    ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(RuntimeEnvironment.getApplication().getString(messageRes), dialog.messageView.getText().toString());
    dialog.okView.performClick();
    idle(100);
    return dialog;
  }

  /** A finger on the window's drag strip: down, a move, up, in screen coordinates. */
  private static void drag(FloatView view, int dx, int dy) {
    WindowManager.LayoutParams lp = view.layoutParams;
    float x = lp.x + 20, y = lp.y + 10;
    long t = SystemClock.uptimeMillis();
    send(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0), lp);
    send(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0), lp);
    send(view, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0), lp);
    idle(50);
  }

  private static void send(FloatView view, MotionEvent screenEvent, WindowManager.LayoutParams lp) {
    // The window gets the event in its own coordinates; raw x/y stay on the screen.
    screenEvent.offsetLocation(-lp.x, -lp.y);
    view.dispatchTouchEvent(screenEvent);
  }

  @Test
  public void withPermissionTheWindowShowsWhenLeavingTheAppDragsAndCloses() throws Exception {
    ShadowSettings.setCanDrawOverlays(true);
    ActivityController<DeskTopActivity> desk = openDeskWindow();
    tapOk(R.string.float_window_desk_tip);
    assertTrue(toastShows(app.getString(R.string.enter_live_room)));
    runStartedServices();
    assertTrue(FwService.running);
    floatwindow2.FloatWindowManager windows = floatwindow2.FloatWindowManager.getInstance();
    assertNull(windows.floatView);

    // The person leaves the app: the window shows over other apps.
    desk.pause().stop();
    idle(1000);
    runStartedServices();
    FloatView view = windows.floatView;
    assertNotNull(view);
    assertTrue(view.isAttachedToWindow());
    assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) view.getLayoutParams()).type);

    int x0 = view.layoutParams.x, y0 = view.layoutParams.y;
    drag(view, 100, 150);
    assertEquals(x0 + 100, ((WindowManager.LayoutParams) view.getLayoutParams()).x);
    assertEquals(y0 + 150, ((WindowManager.LayoutParams) view.getLayoutParams()).y);

    // Back in the app: the window closes.
    desk.restart().resume();
    idle(1000);
    assertFalse(view.isAttachedToWindow());
    assertNull(windows.floatView);

    // Leaving again, it opens where it was dragged to.
    desk.pause().stop();
    idle(1000);
    runStartedServices();
    assertEquals(x0 + 100, windows.floatView.layoutParams.x);
    assertEquals(y0 + 150, windows.floatView.layoutParams.y);

    // Closing the page stops the service and the window.
    desk.destroy();
    runStartedServices();
    assertNull(windows.floatView);
    assertFalse(FwService.running);
  }

  @Test
  public void withoutPermissionItIsAskedThroughTheSystemSettingsPage() throws Exception {
    ShadowSettings.setCanDrawOverlays(false);
    ActivityController<DeskTopActivity> desk = openDeskWindow();
    tapOk(R.string.float_window_desk_tip);
    ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.desk_window_title), ask.titleView.getText().toString());
    tapOk(R.string.desk_window_message);
    Intent settings = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    assertEquals("package:" + app.getPackageName(), settings.getDataString());

    // Still not granted 5 s later: the page says so.
    idle(5000);
    assertTrue(toastShows(app.getString(R.string.desk_window_permission_warn)));

    // Leaving the app shows no window; the settings page is asked for again.
    runStartedServices();
    desk.pause().stop();
    idle(1000);
    runStartedServices();
    assertNull(floatwindow2.FloatWindowManager.getInstance().floatView);
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
    desk.destroy();
    runStartedServices();
  }

  @Test
  public void videoPlaysInASmallWindowOverTheScreenAndLeavesItFullAgain() {
    // As NimaApplication installs them (it is not the app's Application, so nothing else does).
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    app = RuntimeEnvironment.getApplication();
    FloatWindowManager.install(app, new DemoFloatWindow(), new VideoFloatWindow());

    ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
    idle(100);
    PlaybackTextureController small = host.get().findViewById(R.id.float_textureView);
    assertNotNull(small);

    // The renderer hands the small window its surface: the video starts there.
    small.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
    idle(2000);
    assertTrue(SecondaryPlayer.getInstance().getCurrentPosition() > 0);

    // Leaving the screen takes the small window away: the screen is whole again.
    host.pause();
    idle(100);
    assertNull(host.get().findViewById(R.id.float_textureView));

    // Back on the screen, the small window is there again.
    host.resume();
    idle(100);
    assertNotNull(host.get().findViewById(R.id.float_textureView));
    host.pause().stop().destroy();
    SecondaryPlayer.getInstance().stop();
  }
}
