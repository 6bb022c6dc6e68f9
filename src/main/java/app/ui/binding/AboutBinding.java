/*
 * Wraps an already-inflated About layout whose root is a RelativeLayout and holds typed references
 * to seven of its child views, so callers avoid repeated lookups. The static bind method finds
 * each child by resource id in a fixed order and passes them all to the constructor. There is no
 * inflate or getRoot here, so the caller must inflate the layout and pass its root in. Every field
 * is final, so the binding never changes after it is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class AboutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final LinearLayoutCompat vEmail;

  public AboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull TextView tvEmail, @NonNull TextView tvInfo,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionCode,
      @NonNull LinearLayoutCompat vEmail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
    this.vEmail = vEmail;
  }

  /**
   * Returns a binding only when all seven ids resolve. The first null lookup stops the search, so
   * only the first missing view is reported, in the order back, logo, email, info, version,
   * version code, email row. A root that is not a RelativeLayout passes every lookup and then
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.v_email;
      LinearLayoutCompat vEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      return new AboutBinding((RelativeLayout) rootView, ivBack, ivLogo, tvEmail, tvInfo,
          tvVersion, tvVersionCode, vEmail);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // iv_back and iv_logo resolve but tv_email does not, the message names tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
