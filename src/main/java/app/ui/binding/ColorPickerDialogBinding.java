/*
 * Binds a color picker dialog layout with a RelativeLayout root: a confirm button, a title row and
 * text, a RecyclerView and a color view. bind looks the five children up by id in declaration
 * order, stops at the first that is absent and throws naming it; otherwise it casts the root and
 * constructs the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

public final class ColorPickerDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so whatever widget carries the tv_color id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View tvColor;

  @NonNull
  public final TextView tvTitle;

  public ColorPickerDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView, @NonNull View tvColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvColor = tvColor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The recyclerView id is searched only beneath this dialog's root, so other layouts using
      // the same id name do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_color;
      View tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so ClassCastException replaces the missing-view error only when all
      // five children are present.
      return new ColorPickerDialogBinding((RelativeLayout) rootView, btnConfirm, llTitle,
          recyclerView, tvColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
