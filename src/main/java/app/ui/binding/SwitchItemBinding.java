/*
 * Binds a settings-row layout whose RelativeLayout root holds an inner item layout, a background
 * image, a font row, a Switch, two TextViews and a divider. bind finds the seven children in order
 * and only then casts the root. WaterSettingsBinding.bind also calls this bind for an included
 * row, so changing this lookup order or the root type affects that screen as well.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * itemLayout is a separate RelativeLayout found below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final Switch rightSwitch;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so any view class under v_divider is accepted without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  public SwitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutFont, @NonNull Switch rightSwitch, @NonNull TextView tvBgColor,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivBg = ivBg;
    this.layoutFont = layoutFont;
    this.rightSwitch = rightSwitch;
    this.tvBgColor = tvBgColor;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_font;
      LinearLayout layoutFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.right_switch;
      Switch rightSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bg_color;
      TextView tvBgColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is applied here, so this step can fail only when v_divider is absent.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SwitchItemBinding((RelativeLayout) rootView, itemLayout, ivBg, layoutFont,
          rightSwitch, tvBgColor, tvTitle, vDivider);
    }
    // When this bind runs for an included row, the id reported is the inner one, such as
    // right_switch, not the include's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
