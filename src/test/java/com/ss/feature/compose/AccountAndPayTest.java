package com.ss.feature.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.FeatureMainActivity;
import com.ss.feature.bean.EnumPageRoute;
import com.ss.feature.compose.modules.RouteComposeActivity;
import com.ss.feature.compose.modules.pay.WithdrawActivity;
import com.ss.feature.compose.modules.user.activity.LoginActivity;
import com.ss.feature.compose.modules.user.activity.RemoveUserActivity;
import com.ss.feature.compose.viewmodel.PayViewModel;
import com.ss.feature.compose.viewmodel.UserViewModel;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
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
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;
import server.BackendServer;

/** The account pages (/feature/loginPage, /feature/removeAccount) and the pay pages (VIP plans, withdraw) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndPayTest {
  private static final String PASSWORD = "secret123";
  private static final String REFUSED_LOGIN = "wrong email or password";
  private static BackendServer backend;
  private static int accounts;
  private Application app;
  private final List<ActivityController<?>> opened = new ArrayList<>();
  private Activity shown;
  private UserEntity savedUser;
  private String savedToken;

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

  // Each test starts logged out; the stored user and token come back afterwards.
  @Before
  public void loggedOut() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Field application = ARouter.class.getDeclaredField("application");
    application.setAccessible(true);
    application.set(ArouterHelper.getRouter(), app);
    savedUser = UserManager.INSTANCE.getUser();
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
    UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken("");
  }

  @After
  public void restore() {
    for (ActivityController<?> c : opened) c.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    backend.resetPayments();
    if (savedUser != null) UserManager.INSTANCE.setUser(savedUser);
    else UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
  }

  @Test
  public void wrongPasswordShowsTheServersRefusalAndStoresNoUser() {
    String email = signUp();
    UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken("");
    boolean[] called = {false};
    new UserViewModel().login(email, "not" + PASSWORD, u -> {
      called[0] = true;
      return Unit.INSTANCE;
    });
    settle(() -> REFUSED_LOGIN.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(called[0]);
    assertNull(UserManager.INSTANCE.getUser());
    assertEquals("", GuestProtocolHelper.INSTANCE.getAccessToken());
  }

  // An order the backend creates still goes through Alipay, whose failure runs no success (no VIP).
  @Test
  public void createdOrderThatAlipayFailsRunsNeitherCallback() {
    signUp();
    JsonObject order = new JsonObject();
    order.addProperty("pay_platform", "alipay");
    order.addProperty("order_info_string", "order=1");
    backend.setPaymentAnswer("/api/pay/create_order", "0", "ok", order);
    Activity activity = open(Activity.class, new Intent());
    boolean[] paid = {false};
    String[] error = {null};
    new PayViewModel().createOrder(activity, "vip_month", () -> {
      paid[0] = true;
      return Unit.INSTANCE;
    }, (message, code) -> {
      error[0] = message + code;
      return Unit.INSTANCE;
    });
    settle(() -> "The payment failed".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(paid[0]);
    assertNull(error[0]);
  }

  private static synchronized String newEmail() {
    return "user" + (++accounts) + "x" + System.nanoTime() % 100000 + "@example.com";
  }

  // A new account through the app's own register call; leaves it logged in.
  private String signUp() {
    String email = newEmail();
    new UserViewModel().register(email, PASSWORD, "", u -> Unit.INSTANCE);
    settle(UserManager.INSTANCE::isLoggedIn);
    return email;
  }

  private <T extends Activity> T open(Class<T> cls, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup();
    opened.add(c);
    shown = c.get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return c.get();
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
    if (!done.getAsBoolean()) fail("timed out; on screen: " + texts() + ", toast: " + ShadowToast.getTextOfLatestToast());
  }

  // The semantics nodes the Compose host shows to accessibility, depth first: {host, virtual id, info, parent index}.
  private List<Object[]> nodes() {
    List<Object[]> nodes = new ArrayList<>();
    if (shown != null) collect(shown.getWindow().getDecorView(), nodes);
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
      nodes.add(new Object[] {host, id, info, parent});
    }
    for (int i = 0; i < info.getChildCount(); i++) {
      walk(host, ap, AccessibilityNodeInfo.getVirtualDescendantId(info.getChildId(i)), me, nodes);
    }
  }

  private static String text(Object[] node) {
    CharSequence t = ((AccessibilityNodeInfo) node[2]).getText();
    return t == null ? "" : t.toString();
  }

  private List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (Object[] n : nodes()) texts.add(text(n));
    return texts;
  }

  // The editable node labelled label.
  private Object[] field(String label) {
    for (Object[] n : nodes()) {
      AccessibilityNodeInfo info = (AccessibilityNodeInfo) n[2];
      if (info.isEditable() && info.getHintText() != null && label.equals(info.getHintText().toString())) return n;
    }
    return null;
  }

  private void type(String label, String value) {
    Object[] n = field(label);
    assertNotNull("no field " + label + " in " + texts(), n);
    Bundle args = new Bundle();
    args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, value);
    ((View) n[0]).getAccessibilityNodeProvider().performAction((Integer) n[1], AccessibilityNodeInfo.ACTION_SET_TEXT, args);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  // Clicks the nearest clickable node at or above a node showing t, as a finger on that text.
  private void tap(String t) {
    List<Object[]> all = nodes();
    for (Object[] node : all) {
      if (!t.equals(text(node))) continue;
      for (Object[] at = node; at != null; at = (Integer) at[3] < 0 ? null : all.get((Integer) at[3])) {
        AccessibilityNodeProvider ap = ((View) at[0]).getAccessibilityNodeProvider();
        AccessibilityNodeInfo info = ap.createAccessibilityNodeInfo((Integer) at[1]);
        if (info.isClickable()) {
          assertTrue("\"" + t + "\" is disabled", info.isEnabled());
          ap.performAction((Integer) at[1], AccessibilityNodeInfo.ACTION_CLICK, null);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
          return;
        }
      }
    }
    throw new AssertionError("no clickable \"" + t + "\" in " + texts());
  }
}
