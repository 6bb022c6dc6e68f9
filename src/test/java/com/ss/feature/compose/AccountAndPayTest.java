package com.ss.feature.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.ComposeScreens;
import com.ss.feature.FeatureMainActivity;
import com.ss.feature.R;
import com.ss.feature.compose.modules.RouteComposeActivity;
import com.ss.feature.compose.modules.pay.WithdrawActivity;
import com.ss.feature.compose.modules.user.activity.ForgetPasswordActivity;
import com.ss.feature.compose.modules.user.activity.LoginActivity;
import com.ss.feature.compose.modules.user.activity.RemoveUserActivity;
import com.ss.feature.compose.viewmodel.UserViewModel;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;

/** The account pages (/feature/loginPage, /feature/forgetPassword, /feature/removeAccount) and the pay pages (VIP plans, withdraw), driven on screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndPayTest {
  private static final String PASSWORD = "secret123";
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private static int accounts;
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;
  private UserEntity savedUser;
  private String savedToken;

  // Each test starts logged out; the stored user and token come back afterwards.
  @Before
  public void loggedOut() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.routeFromThisApp();
    savedUser = UserManager.INSTANCE.getUser();
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
    logOut();
  }

  @After
  public void restore() {
    screen.closeAll();
    backend.server().resetPayments();
    if (savedUser != null) UserManager.INSTANCE.setUser(savedUser);
    else UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
  }

  @Test
  public void loginPageRefusesEmptyFieldsABadEmailTheUnreadPolicyAndAWrongPassword() {
    String email = signUp();
    logOut();
    openRoute("/feature/loginPage", LoginActivity.class);
    String login = s(R.string.cmm_login);
    assertFalse("empty fields", screen.clickable(login).info().isEnabled());

    screen.type(s(R.string.cmm_email_hint), "someone");
    screen.type(s(R.string.cmm_password_hint), "not" + PASSWORD);
    tapForToast(login, s(R.string.cmm_email_invalid));
    screen.type(s(R.string.cmm_email_hint), email);
    tapForToast(login, s(R.string.privacy_policy_please_read));
    screen.tap(s(R.string.cmm_privacy_policy_read));
    tapForToast(login, "wrong email or password");
    assertNull(UserManager.INSTANCE.getUser());
    assertEquals("", GuestProtocolHelper.INSTANCE.getAccessToken());
    assertFalse(screen.shown(Activity.class).isFinishing());
  }

  // Register on the page's register side, then, logged out, log in on its login side.
  @Test
  public void registerThenLogInOnTheLoginPageStoresTheUser() {
    registerThenLogIn(newEmail());
  }

  // An ordinary address with '-', '_' and '+' is registered as typed, and logs in as typed.
  @Test
  public void anEmailWithAHyphenUnderscoreAndPlusRegistersAndLogsInAsTyped() {
    registerThenLogIn("first-last_name+" + newEmail());
  }

  private void registerThenLogIn(String email) {
    openRoute("/feature/loginPage", LoginActivity.class);
    screen.tap(s(R.string.string_register));
    screen.settle(() -> !screen.texts().contains(s(R.string.string_forgot_password)));
    screen.type("Email", email);
    screen.type("Password", PASSWORD);
    screen.type("Confirm password", PASSWORD);
    screen.tap(s(R.string.cmm_privacy_policy_read));
    screen.tap(s(R.string.cmm_register));
    screen.settle(UserManager.INSTANCE::isLoggedIn);
    assertEquals(email, UserManager.INSTANCE.getUser().email);
    assertTrue(screen.shown(Activity.class).isFinishing());

    logOut();
    openRoute("/feature/loginPage", LoginActivity.class);
    screen.type(s(R.string.cmm_email_hint), email);
    screen.type(s(R.string.cmm_password_hint), PASSWORD);
    screen.tap(s(R.string.cmm_privacy_policy_read));
    screen.tap(s(R.string.cmm_login));
    screen.settle(UserManager.INSTANCE::isLoggedIn);
    assertEquals(email, UserManager.INSTANCE.getUser().email);
    assertFalse(GuestProtocolHelper.INSTANCE.getAccessToken().isEmpty());
    assertTrue(screen.shown(Activity.class).isFinishing());
  }

  // The send button asks the backend for a code and counts down with the clock, disabled meanwhile;
  // the mailed code opens NewPasswordScreen, which refuses a mismatched pair and sets a matching one.
  @Test
  public void forgetPasswordSendsTheCodeRefusesAMismatchAndSetsANewPasswordThatLogsIn() {
    String email = signUp();
    logOut();
    openRoute("/feature/forgetPassword", ForgetPasswordActivity.class);
    String send = s(R.string.cmm_send_verification_code);
    screen.type(s(R.string.cmm_input_email), "someone");
    tapForToast(send, s(R.string.cmm_email_invalid));
    assertFalse(shows("s）"));

    screen.type(s(R.string.cmm_input_email), email);
    tapForToast(send, s(R.string.cmm_send_success));
    assertNotNull(backend.server().verificationCode(email));
    assertTrue(screen.texts().toString(), shows("（60s）"));
    screen.idle(2000);
    String counting = screen.texts().stream().filter(t -> t.startsWith(send) && t.endsWith("（58s）")).findFirst().orElse(null);
    assertNotNull(screen.texts().toString(), counting);
    assertFalse(screen.clickable(counting).info().isEnabled());

    screen.type(s(R.string.cmm_input_verification_code), backend.server().verificationCode(email));
    screen.tap(s(R.string.cmm_submit));
    screen.settle(() -> screen.texts().contains(s(R.string.cmm_set_new_passowrd)) && !shows(send));
    String newPassword = "new" + PASSWORD;
    screen.type(s(R.string.cmm_new_password), newPassword);
    screen.type(s(R.string.cmm_confirm_password), PASSWORD);
    assertFalse(screen.clickable(s(R.string.cmm_submit)).info().isEnabled());
    screen.type(s(R.string.cmm_confirm_password), newPassword);
    tapForToast(s(R.string.cmm_submit), s(R.string.cmm_password_change_success));
    assertTrue(screen.shown(Activity.class).isFinishing());
    new UserViewModel().login(email, newPassword, u -> Unit.INSTANCE);
    screen.settle(UserManager.INSTANCE::isLoggedIn);
  }

  // The remove button works only after its 15 s countdown; confirming deletes the account and logs out.
  @Test
  public void removeAccountAfterItsCountdownDeletesTheAccountAndLogsOut() {
    String email = signUp();
    openRoute("/feature/removeAccount", RemoveUserActivity.class);
    String remove = s(R.string.cmm_remove_account);
    screen.tap(remove + " (15)");
    assertFalse(screen.texts().contains(s(R.string.cmm_are_you_sure)));
    screen.idle(14000);
    assertTrue(screen.texts().toString(), screen.texts().contains(remove + " (1)"));
    screen.idle(1000);
    screen.tap(remove);
    screen.settle(() -> screen.clickable(s(R.string.cmm_confirm)) != null);
    screen.tap(s(R.string.cmm_confirm));
    screen.settle(() -> !UserManager.INSTANCE.isLoggedIn());
    assertEquals("", GuestProtocolHelper.INSTANCE.getAccessToken());
    assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    // The backend no longer knows the account.
    ShadowToast.reset();
    new UserViewModel().login(email, PASSWORD, u -> Unit.INSTANCE);
    screen.settle(() -> "wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(UserManager.INSTANCE.isLoggedIn());
  }

  // From the user page's VIP banner: the plans, the policy, Buy now and Alipay; the billing stand-in answers unpaid.
  @Test
  public void buyingVipFromTheUserPageIsAnsweredUnpaidAndVipStaysOff() {
    signUp();
    screen.open(FeatureMainActivity.class, new Intent());
    screen.tap(s(R.string.feature_about));
    screen.tap(s(R.string.upgrade));
    screen.openStarted(RouteComposeActivity.class);
    String buyNow = s(R.string.feature_buy_now).replace("%1$s", "");
    screen.settle(() -> screen.texts().stream().anyMatch(t -> t.startsWith(buyNow)));
    screen.tap(s(R.string.cmm_privacy_policy_read));
    screen.tap(screen.texts().stream().filter(t -> t.startsWith(buyNow)).findFirst().get());
    screen.settle(() -> screen.clickable(s(R.string.feature_alipay)) != null);
    tapForToast(s(R.string.feature_alipay), "unpaid: payments are not available on this server");
    assertEquals(0, UserManager.INSTANCE.getUser().vip_type);
    assertFalse(screen.shown(Activity.class).isFinishing());
  }

  @Test
  public void withdrawRefusesAnEmptyAmountAndMoreCoinsThanTheUserHas() {
    signUp();
    screen.open(WithdrawActivity.class, new Intent());
    String apply = s(R.string.with_draw_btn);
    screen.settle(() -> screen.clickable(apply) != null);
    tapForToast(apply, s(R.string.cmm_empty_with_draw_tip));
    screen.type(s(R.string.pay_with_draw_tip), "5");
    tapForToast(apply, s(R.string.diamond_count_with_draw_level));
    assertFalse(screen.texts().contains(s(R.string.with_draw_confirm)));
  }

  private String s(int id) {
    return app.getString(id);
  }

  private boolean shows(String part) {
    return screen.texts().stream().anyMatch(t -> t.contains(part));
  }

  // Taps t and waits for the toast it brings.
  private void tapForToast(String t, String toast) {
    ShadowToast.reset();
    screen.tap(t);
    screen.settle(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
  }

  // Opens a route through the app's router, and the activity it starts.
  private void openRoute(String path, Class<? extends Activity> type) {
    ArouterHelper.getRouter().build(path).navigation();
    screen.openStarted(type);
  }

  private static void logOut() {
    UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken("");
  }

  private static synchronized String newEmail() {
    return "user" + (++accounts) + "x" + System.nanoTime() % 100000 + "@example.com";
  }

  // A new account through the app's own register call; leaves it logged in.
  private String signUp() {
    String email = newEmail();
    new UserViewModel().register(email, PASSWORD, "", u -> Unit.INSTANCE);
    screen.settle(UserManager.INSTANCE::isLoggedIn);
    return email;
  }
}
