package com.ss.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.config.UrlBuilder;
import cache.MmkvStore;
import com.ss.common.BaseContextApplication;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the application's base, the privacy dialog on the first start, and the way into the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  private Application app;

  @Before
  public void notYetAgreed() {
    app = RuntimeEnvironment.getApplication();
    MmkvStore.getStore("AppModuleSp").putBoolean("DB_AGREE_POLICY", false);
  }

  @Test
  public void firstStartShowsThePolicyAndConfirmEntersTheApp500msLater() throws Exception {
    ComposeScreens.routeFromThisApp();
    assertTrue(app instanceof FeatureApplication);
    assertSame(app, BaseContextApplication.getAppContext());
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView message = dialog.findViewById(R.id.tv_message);
    assertEquals(app.getString(R.string.privacy_policy_content), message.getText().toString());
    assertEquals(2, ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class).length);

    tap(dialog, app.getString(R.string.cmm_confirm));
    assertTrue(AppPrefs.INSTANCE.isPolicyAgreed());
    assertFalse(dialog.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertFalse(splash.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(splash.isFinishing());
    assertEquals(FeatureMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void cancelClosesTheAppWithoutAgreeing() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    tap(ShadowDialog.getLatestDialog(), app.getString(R.string.cmm_cancel));
    assertTrue(splash.isFinishing());
    assertFalse(AppPrefs.INSTANCE.isPolicyAgreed());
  }

  @Test
  public void laterStartSkipsTheDialog() {
    AppPrefs.INSTANCE.agreePolicy();
    ShadowDialog.reset();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertNull(ShadowDialog.getLatestDialog());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(splash.isFinishing());
  }

  @Test
  public void aPolicyLinkOpensTheWebsiteRoute() throws Exception {
    ComposeScreens.routeFromThisApp();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
    Spanned text = (Spanned) message.getText();
    String link = app.getString(R.string.privacy_policy_private);
    int at = text.toString().indexOf(link);
    ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
    assertEquals(1, spans.length);
    spans[0].onClick(message);
    android.content.Intent page = shadowOf(app).getNextStartedActivity();
    assertEquals("com.ss.feature.modules.html.FeatureHtmlActivity", page.getComponent().getClassName());
    assertTrue(page.getBooleanExtra("read_only", false));
    assertEquals(link, page.getStringExtra("title"));
    String url = UrlBuilder.buildPrivatePolicyUrl();
    assertTrue(page.getStringExtra("url").startsWith(url.substring(0, url.indexOf('?'))));
    assertFalse(splash.isFinishing());
  }

  private static void tap(Dialog dialog, String label) {
    View button = find(dialog.getWindow().getDecorView(), label);
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View find(View v, String label) {
    if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), label);
        if (found != null) return found;
      }
    }
    return null;
  }
}
