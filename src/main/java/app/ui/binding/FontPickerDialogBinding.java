/*
 * Binds a font picker dialog layout: a confirm button, a font path row with its text, a tip text
 * and a BottomScrollRecycleView list under a RelativeLayout root. bind resolves the five ids one
 * after another, breaking out of a labelled block at the first null so the shared id variable
 * names the missing view in the thrown exception. The root cast and constructor call run only
 * after every lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.util.views.BottomScrollRecycleView;
import com.ss.nima.R;

public final class FontPickerDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llFontPath;

  @NonNull
  public final BottomScrollRecycleView recyclerView;

  @NonNull
  public final TextView tvFontPath;

  @NonNull
  public final TextView tvFontTip;

  public FontPickerDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llFontPath, @NonNull BottomScrollRecycleView recyclerView,
      @NonNull TextView tvFontPath, @NonNull TextView tvFontTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llFontPath = llFontPath;
    this.recyclerView = recyclerView;
    this.tvFontPath = tvFontPath;
    this.tvFontTip = tvFontTip;
  }

  @NonNull
  public static FontPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_font_path;
      LinearLayout llFontPath = ViewBindings.findChildViewById(rootView, id);
      if (llFontPath == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup takes its type from this variable, so a differently typed view with
      // this id fails with ClassCastException rather than yielding null.
      BottomScrollRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_font_path;
      TextView tvFontPath = ViewBindings.findChildViewById(rootView, id);
      if (tvFontPath == null) {
        break missingId;
      }

      id = R.id.tv_font_tip;
      TextView tvFontTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTip == null) {
        break missingId;
      }

      return new FontPickerDialogBinding((RelativeLayout) rootView, btnConfirm, llFontPath,
          recyclerView, tvFontPath, tvFontTip);
    }
    // Reached only through a break; for instance a missing tv_font_tip, the last lookup, leaves id
    // equal to R.id.tv_font_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
