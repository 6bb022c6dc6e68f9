/*
 * Binds a player settings layout under a ConstraintLayout root: two TextViews with btn_start ids,
 * a seek image, a settings row, a SeekBar with start and end time labels, a bottom line row and a
 * nested ConstraintLayout wrapper. bind looks up the nine children in field order, exits the
 * labelled block at the first one missing so id names it, and throws a NullPointerException with
 * that resource name. After all nine are found it casts the root and builds the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

public final class PlayerSettingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartA;

  @NonNull
  public final TextView btnStartB;

  @NonNull
  public final ImageView ivSeekImg;

  @NonNull
  public final LinearLayout layoutPlayerSetting;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final LinearLayout vLineBottom;

  /**
   * A ConstraintLayout nested under the root; it is a separate view from rootView, which must also
   * be a ConstraintLayout for the final cast to pass.
   */
  @NonNull
  public final ConstraintLayout wrapperBottom;

  /**
   * Ten parameters of repeated types (four TextViews, two LinearLayouts, two ConstraintLayouts),
   * so the argument order in bind must match these assignments; mismatched arguments still
   * compile.
   */
  public PlayerSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStartA,
      @NonNull TextView btnStartB, @NonNull ImageView ivSeekImg,
      @NonNull LinearLayout layoutPlayerSetting, @NonNull SeekBar seekBar,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull LinearLayout vLineBottom, @NonNull ConstraintLayout wrapperBottom) {
    this.rootView = rootView;
    this.btnStartA = btnStartA;
    this.btnStartB = btnStartB;
    this.ivSeekImg = ivSeekImg;
    this.layoutPlayerSetting = layoutPlayerSetting;
    this.seekBar = seekBar;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vLineBottom = vLineBottom;
    this.wrapperBottom = wrapperBottom;
  }

  @NonNull
  public static PlayerSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start_a;
      TextView btnStartA = ViewBindings.findChildViewById(rootView, id);
      if (btnStartA == null) {
        break missingId;
      }

      id = R.id.btn_start_b;
      TextView btnStartB = ViewBindings.findChildViewById(rootView, id);
      if (btnStartB == null) {
        break missingId;
      }

      id = R.id.iv_seek_img;
      ImageView ivSeekImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekImg == null) {
        break missingId;
      }

      id = R.id.layout_player_setting;
      LinearLayout layoutPlayerSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerSetting == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      LinearLayout vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.wrapper_bottom;
      ConstraintLayout wrapperBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBottom == null) {
        break missingId;
      }

      // tvTimeEnd precedes tvTimeStart here, matching the constructor; swapping them would compile
      // and cross the two labels.
      return new PlayerSettingBinding((ConstraintLayout) rootView, btnStartA, btnStartB, ivSeekImg,
          layoutPlayerSetting, seekBar, tvTimeEnd, tvTimeStart, vLineBottom, wrapperBottom);
    }
    // Example: a layout lacking only wrapper_bottom passes eight lookups, then breaks with id
    // equal to R.id.wrapper_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
