/*
 * Launch screen that gates entry on privacy policy consent. onCreate binds three views, then
 * checkPrivacyPolicy either enters the app at once if AppPrefs records earlier agreement, or shows
 * the splash animation with a bottom dialog whose linked phrases open the privacy and protocol
 * pages. Confirming stores agreement and enters the app, and cancelling closes the activity.
 * Entering schedules navigation to the feature page after 500 ms and, for a logged-in user whose
 * guest agreement is not yet marked uploaded, sends it.
 */
package com.ss.feature;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.ss.base.common.BaseActivity;
import com.ss.base.user.GuestProtocolHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.ss.feature.compose.util.DelayHelper;
import com.ss.feature.viewmodel.GuestViewModel;

import app.config.UrlBuilder;
import kotlin.Unit;
import router.ArouterHelper;

public class SplashActivity extends BaseActivity {
  public View rootView;
  public View loginSplashView;
  public View loginLoadingView;
  /**
   * Created only on the not-yet-agreed path, so it stays null when the user agreed on an earlier
   * launch.
   */
  public LogoAnimationController loginSplashController;

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }
  
  @Override
  public int getStatusBarColorRes() {
    return R.color.transparent;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bindViews must run first, because showLoginView uses the bound views and would hit null
    // fields otherwise.
    bindViews();
    checkPrivacyPolicy();
  }

  public final void bindViews() {
    rootView = findViewById(R.id.root_view);
    loginSplashView = findViewById(R.id.v_login_splash);
    loginLoadingView = findViewById(R.id.v_login_loading);
  }

  public final void checkPrivacyPolicy() {
    // Agreement persists in AppPrefs, so the dialog appears only until the user confirms once.
    if (AppPrefs.INSTANCE.isPolicyAgreed()) {
      enterApp();
      return;
    }
    showLoginView();
    showPrivacyDialog();
  }

  public final void showLoginView() {
    // Swaps the loading view for the splash view while the consent dialog is open.
    loginLoadingView.setVisibility(View.GONE);
    loginSplashView.setVisibility(View.VISIBLE);
    loginSplashController = new LogoAnimationController(getSelf());
    loginSplashController.setRootView(rootView);
    loginSplashController.playIntroAnimation();
  }

  public final void showPrivacyDialog() {
    // Not cancelable, so the user must press a button; cancel finishes the activity without
    // recording consent.
    BottomDialog.build()
        .setCancelable(false)
        .setCancelButton(R.string.cmm_cancel, new OnDialogButtonClickListener<BottomDialog>() {
          @Override
          public boolean onClick(BottomDialog dialog, View v) {
            dialog.dismiss();
            finish();
            return true;
          }
        })
        .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_bottom_custom_agress) {
          @Override
          public void onBind(BottomDialog dialog, View v) {
            TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
            // 文本
            CharSequence message = getStringRes(R.string.privacy_policy_content);
            tvMessage.setText(message);

            String privateStr = getStringRes(R.string.privacy_policy_private);
            String prodocolStr = getStringRes(R.string.privacy_policy_protocol);

            // 查询私密协议开始位置
            int privateIndexStart = message.toString().indexOf(privateStr);
            // privacy_policy_content must contain both link phrases: indexOf returns -1 for a
            // missing phrase, and setSpan rejects a negative start. For example, a phrase of
            // length 4 found at index 10 gets a span over 10 to 14.
            int privateIndexEnd = privateIndexStart + privateStr.length();

            // 查询用户协议开始位置
            int prodocolIndexStart = message.toString().indexOf(prodocolStr);
            // The same range rule applies to the protocol phrase, computed independently, so the
            // two phrases may appear in either order.
            int prodocolIndexEnd = prodocolIndexStart + prodocolStr.length();

            // 点击事件
            ClickableSpan clickPrivatePolicy = new LinkSpan(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ArouterHelper.getRouter().build("/feature/website")
                    .withBoolean("read_only", true)
                    .withString("title", privateStr)
                    .withString("url", UrlBuilder.buildPrivatePolicyUrl())
                    .navigation();
              }
            });
            ClickableSpan clickProductPolicy = new LinkSpan(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ArouterHelper.getRouter().build("/feature/website")
                    .withString("title", prodocolStr)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.buildProtocolPolicyUrl())
                    .navigation();
              }
            });
            SpannableString spannableHead = new SpannableString(message);
            spannableHead.setSpan(
                clickPrivatePolicy,
                privateIndexStart,
                privateIndexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableHead.setSpan(
                clickProductPolicy,
                prodocolIndexStart,
                prodocolIndexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Replaces the plain text set above with the spanned copy.
            message = new SpannableStringBuilder()
                .append(spannableHead);
            tvMessage.setText(message);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
          }
        })
        .setOkButton(R.string.cmm_confirm, new OnDialogButtonClickListener<BottomDialog>() {
          @Override
          public boolean onClick(BottomDialog dialog, View v) {
            // Agreement is stored before entering, so the next launch skips the dialog.
            AppPrefs.INSTANCE.agreePolicy();
            dialog.dismiss();
            enterApp();
            return true;
          }
        })
        .setTitle(R.string.privacy_policy)
        .setMessage("")
        .show();
  }

  public final void enterApp() {
    // Navigation is only scheduled, so the guest check below starts at once and may still be
    // running after this activity finishes.
    delayNavigateToFeature();

    observeGuestProtocol();
  }

  public final void delayNavigateToFeature() {
    // After 500 ms, navigateToFeature opens the feature page and finishes this activity.
    DelayHelper.INSTANCE.runAfterDelay(500L, () -> navigateToFeature());
  }

  public final void observeGuestProtocol() {
    GuestProtocolHelper.INSTANCE.loadCache(new GuestProtocolHelper.GuestCallback() {
      @Override
      public void onLoggedIn() {
        // Sends at most once: skipped when the uploaded flag is already set or when this activity
        // is no longer alive, for example after the delayed navigation has finished it.
        if (!GuestProtocolHelper.INSTANCE.hasGuestUploaded()) {
          if (ActivityUtils.isActivityAlive(getSelf())) {
            requestGuestAgreement();
          }
        }
      }

      @Override
      public void onNotLoggedIn() {
      }
    });
  }

  public final void requestGuestAgreement() {
    // A new GuestViewModel is made for each call. The uploaded flag is set only inside the
    // callback given to requestGuest, so if that callback never runs the flag stays false and a
    // later entry tries again.
    new GuestViewModel()
        .requestGuest(() -> {
          // 标记已经上传
          GuestProtocolHelper.INSTANCE.setGuestUploaded(true);
          // The callback is a Kotlin Unit-returning function, so null is returned in place of
          // Unit.
          return null;
        });
  }

  /**
   * Returns null as Unit so it fits the lambda given to DelayHelper; finish removes the splash
   * screen from the back stack after navigating.
   */
  private Unit navigateToFeature() {
    ArouterHelper.getRouter()
        .build("/feature/featurePage")
        .navigation();
    finish();
    return null;
  }

  /**
   * Inner class so updateDrawState can reach the activity's getColorCompat; clicks are forwarded
   * to the wrapped listener.
   */
  public class LinkSpan extends ClickableSpan implements View.OnClickListener {
    public final View.OnClickListener listener;

    public LinkSpan(View.OnClickListener listener) {
      super();
      this.listener = listener;
    }

    @Override
    public void onClick(View v) {
      listener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // Draws linked phrases in nm_link with no underline, replacing ClickableSpan's default
      // underlined link style.
      ds.setColor(getColorCompat(R.color.nm_link));
      ds.setUnderlineText(false);
    }
  }
}
