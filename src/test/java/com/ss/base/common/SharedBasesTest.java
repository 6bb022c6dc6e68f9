package com.ss.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ss.base.R;
import com.ss.base.ToolActivity;
import com.ss.common.util.ToastUtils2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.ActivityDelegate;
import app.base.LazyDataFragment;
import app.module.ModuleSpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shared bases every screen builds on, used as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedBasesTest {

  // Screens of the kind the app writes on the bases.

  public static class SplashLikeActivity extends BaseActivity {
    @Override public int getLayoutId() { return R.layout.activity_splash; }
    @Override public int getStatusBarColorRes() { return R.color.nm_link; }
  }

  public static class ClearBarActivity extends BaseActivity {
    @Override public int getLayoutId() { return R.layout.activity_splash; }
    @Override public int getStatusBarColorRes() { return R.color.transparent; }
  }

  public static class ModulesActivity extends BaseActivity {
    static final List<String> calls = new ArrayList<>();
    @Override public int getLayoutId() { return R.layout.activity_tool; }
    @Override public ArrayMap<String, ModuleSpec> createModules() {
      ArrayMap<String, ModuleSpec> modules = new ArrayMap<>();
      modules.put("recorder", new ModuleSpec() {
        @Override public void onCreate(android.app.Activity activity, android.os.Bundle state) {
          calls.add("create:" + (activity == ModulesActivity.this));
        }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroy() { calls.add("destroy"); }
      });
      return modules;
    }
  }

  public static class StoragePage extends BasePermissionActivity {
    int sdcardGranted;
    @Override public int getLayoutId() { return R.layout.activity_splash; }
    @Override public void onSdcardGranted() { sdcardGranted++; }
  }

  public static class HostedFragment extends BaseFragment {
    @Override public int getLayoutId() { return R.layout.activity_splash; }
  }

  public static class TabPage extends LazyDataFragment {
    int loads;
    int visibleAgain;
    @Override public int getLayoutId() { return R.layout.activity_splash; }
    @Override public void loadData() { loads++; }
    @Override public void dispatchVisible() { visibleAgain++; }
  }

  public static class EventRecorder {
    final List<Integer> codes = new ArrayList<>();
    @Subscribe public void onEvent(EventWrapper<?> event) { codes.add(event.getEventCode()); }
  }

  // 1. BaseActivity: layout, status bar colour, strings, keys; BaseModuleActivity's modules.

  @Test
  public void baseActivityInflatesItsLayoutAndColoursTheStatusBar() {
    ActivityController<SplashLikeActivity> controller = Robolectric.buildActivity(SplashLikeActivity.class).setup();
    SplashLikeActivity activity = controller.get();

    TextView title = activity.findViewById(R.id.tv_title_1);
    assertEquals("Tools", title.getText().toString());
    assertSame(activity.contentView, activity.findViewById(R.id.root_view));
    assertEquals("OK", activity.getStringRes(R.string.cmm_ok));
    assertEquals(activity.getResources().getColor(R.color.nm_link), activity.getWindow().getStatusBarColor());
    assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    controller.destroy();

    // A clear bar gets dark status bar text.
    ActivityController<ClearBarActivity> clear = Robolectric.buildActivity(ClearBarActivity.class).setup();
    assertEquals(0, clear.get().getWindow().getStatusBarColor());
    assertTrue((clear.get().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    clear.destroy();
  }

  @Test
  public void backKeyGoesToKeyListenersFirstThenToDelegates() {
    ActivityController<SplashLikeActivity> controller = Robolectric.buildActivity(SplashLikeActivity.class).setup();
    SplashLikeActivity activity = controller.get();
    List<String> seen = new ArrayList<>();
    KeyDispatcher.KeyListener watcher = (code, event) -> seen.add("listener:" + code) && false;
    ActivityDelegate backHandler = new ActivityDelegate(activity) {
      @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        seen.add("delegate:" + keyCode);
        return keyCode == KeyEvent.KEYCODE_BACK;
      }
    };
    activity.addKeyListener(watcher);

    assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(List.of("listener:4", "delegate:4"), seen);

    // A listener that consumes the key keeps it from the delegates.
    KeyDispatcher.KeyListener consumer = (code, event) -> seen.add("consumer:" + code);
    activity.addKeyListener(consumer);
    seen.clear();
    assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(List.of("consumer:4"), seen);
    assertFalse(activity.isFinishing());
    assertNotNull(backHandler); // delegates and listeners are held weakly: keep them reachable
    activity.removeKeyListener(watcher);
    controller.destroy();
  }

  @Test
  public void moduleActivityHandsItsLifecycleToItsModules() {
    ModulesActivity.calls.clear();
    Robolectric.buildActivity(ModulesActivity.class).setup().pause().stop().destroy();
    assertEquals(List.of("create:true", "start", "resume", "pause", "stop", "destroy"), ModulesActivity.calls);
  }

  // 2. ToolActivity hosts the named fragment.

  @Test
  public void toolActivityHostsTheNamedFragmentWithItsTitleAndParams() {
    Application app = RuntimeEnvironment.getApplication();
    ToolActivity.startWithTitle(app, HostedFragment.class, false, "Settings");
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(ToolActivity.class.getName(), intent.getComponent().getClassName());
    intent.putExtra("param", "page-1");

    ActivityController<ToolActivity> controller = Robolectric.buildActivity(ToolActivity.class, intent).setup();
    ToolActivity activity = controller.get();
    HostedFragment fragment = (HostedFragment) activity.getSupportFragmentManager().findFragmentByTag("HostedFragment");
    assertNotNull(fragment);
    assertEquals("page-1", fragment.requireArguments().getString("param"));
    assertSame(activity.findViewById(R.id.sample_container), fragment.requireView().getParent());
    assertEquals("Tools", ((TextView) fragment.requireView().findViewById(R.id.tv_title_1)).getText().toString());
    assertSame(activity, fragment.getBaseActivity());
    assertEquals("Settings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.titleBar).getVisibility());
    controller.destroy();
  }

  // 3. LazyFragment / LazyDataFragment.

  @Test
  public void lazyPageLoadsItsDataOnceWhenTheHostSelectsIt() {
    ActivityController<ModulesActivity> controller = Robolectric.buildActivity(ModulesActivity.class).setup();
    TabPage page = new TabPage();
    controller.get().getSupportFragmentManager().beginTransaction().add(R.id.sample_container, page).commitNow();

    assertTrue(page.loaded);
    assertEquals(0, page.loads);
    assertEquals(0, page.visibleAgain);

    // Coming back to the screen tells the page it is visible again.
    controller.pause().resume();
    assertEquals(1, page.visibleAgain);

    // The tab host asks for the data each time the page is selected; it is loaded once.
    page.ensureDataLoaded();
    page.ensureDataLoaded();
    assertEquals(1, page.loads);
    controller.pause().stop().destroy();
  }

  // 4. AppBackgroundObserver.

  @Test
  public void appGoingToForegroundAndBackgroundPostsEvents() throws Exception {
    com.ss.feature.ComposeScreens.newProcess();
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.ss.feature.androidx-startup");
    EventRecorder recorder = new EventRecorder();
    EventBus.getDefault().register(recorder);
    try {
      ActivityController<SplashLikeActivity> controller = Robolectric.buildActivity(SplashLikeActivity.class).setup();
      assertTrue(recorder.codes.contains(57346));
      assertFalse(recorder.codes.contains(57347));
      assertFalse(controller.get().isInBackground());

      controller.pause().stop();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertTrue(recorder.codes.contains(57347));
      assertTrue(controller.get().isInBackground());
      controller.destroy();
    } finally {
      EventBus.getDefault().unregister(recorder);
    }
  }

  // 5. Toasts and the confirm dialog.

  @Test
  public void toastShowsItsTextAlsoWhenAskedFromAWorkerThread() throws Exception {
    ToastUtils2.show("Saved");
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());

    Thread worker = new Thread(() -> ToastUtils2.show("Downloaded"));
    worker.start();
    worker.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void storagePermissionRunsTheScreenWhenGrantedAndAsksToConfirmWhenDenied() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<StoragePage> controller = Robolectric.buildActivity(StoragePage.class).setup();
    StoragePage activity = controller.get();

    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    activity.requestSdcardPermission();
    assertEquals(1, activity.sdcardGranted);
    shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    // Denied: the confirm dialog explains, and OK opens this app's settings page.
    activity.onRequestPermissionsResult(BasePermissionActivity.SDCARD_REQUEST_CODE,
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(app.getString(R.string.sdcard_permission_need),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    Intent settingsPage = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsPage.getAction());
    assertEquals("package:" + activity.getPackageName(), settingsPage.getDataString());
    assertEquals(1, activity.sdcardGranted);

    // Storage and phone denied: Cancel on the settings dialog closes the screen.
    activity.onRequestPermissionsResult(BasePermissionActivity.STORAGE_AND_PHONE_REQUEST_CODE,
        new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
    AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.permission_to_setting),
        ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
    settings.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    controller.destroy();
  }
}
