/*
 * Binds an already-inflated profile layout with a RelativeLayout root and collects eight typed
 * child views, including a CircleImageView from the hdodenhof library, a DebugLongPressView and a
 * TitleBar. Only bind is offered, so inflation happens elsewhere and the caller passes the root
 * in. bind checks the children one by one in a fixed order and builds the binding only after all
 * of them are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ss.base.ui.DebugLongPressView;
import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class CircleProfileBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final LinearLayout layoutBoard;

  /**
   * layoutIcon is a RelativeLayout found below the root, so it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final DebugLongPressView rvLongPress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdminOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  public CircleProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIcon, @NonNull LinearLayout layoutBoard,
      @NonNull RelativeLayout layoutIcon, @NonNull DebugLongPressView rvLongPress,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdminOne, @NonNull TextView tvName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.layoutBoard = layoutBoard;
    this.layoutIcon = layoutIcon;
    this.rvLongPress = rvLongPress;
    this.titleBar = titleBar;
    this.tvAdminOne = tvAdminOne;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  /**
   * The lookup order is icon, board, icon layout, long-press view, title bar, admin text, name,
   * sign. The search breaks at the first null, so a layout missing both tv_name and tv_sign
   * reports only tv_name.
   */
  @NonNull
  public static CircleProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_icon;
      CircleImageView civIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.layout_board;
      LinearLayout layoutBoard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // If the view under rv_long_press exists but has another type, the cast throws
      // ClassCastException instead of the missing-view error.
      id = R.id.rv_long_press;
      DebugLongPressView rvLongPress = (DebugLongPressView) ViewBindings.findChildViewById(rootView, id);
      if (rvLongPress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_admin_one;
      TextView tvAdminOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdminOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new CircleProfileBinding((RelativeLayout) rootView, civIcon, layoutBoard,
          layoutIcon, rvLongPress, titleBar, tvAdminOne, tvName, tvSign);
    }
    // id still holds the id of the lookup that failed, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
