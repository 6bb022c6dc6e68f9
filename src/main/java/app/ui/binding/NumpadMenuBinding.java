/*
 * Wraps a numeric keypad panel: nine digit cells, six further text cells, an enter cell, undo and
 * redo icons and two LinearLayout menus, all under one RelativeLayout root. bind walks the tree
 * once, looking up each child by id in a fixed order, and creates the binding only after all
 * twenty lookups succeed. The container field is not looked up separately. It is the root cast to
 * RelativeLayout, so container and rootView hold the same object. Callers then drive the keypad
 * through these fields and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class NumpadMenuBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind sets it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deBtn1;

  @NonNull
  public final TextView deBtn2;

  @NonNull
  public final TextView deBtn3;

  @NonNull
  public final TextView deBtn4;

  @NonNull
  public final TextView deBtn5;

  @NonNull
  public final TextView deBtn6;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final ImageView undoBtn;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  /**
   * The parameter order differs from the field declaration order: container comes after undoBtn
   * and before menu1. Callers must match this signature exactly, and bind passes the views in this
   * order.
   */
  public NumpadMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView deBtn1,
      @NonNull TextView deBtn2, @NonNull TextView deBtn3, @NonNull TextView deBtn4,
      @NonNull TextView deBtn5, @NonNull TextView deBtn6, @NonNull TextView enterBtn,
      @NonNull ImageView redoBtn, @NonNull ImageView undoBtn,
      @NonNull RelativeLayout container, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9) {
    this.rootView = rootView;
    this.deBtn1 = deBtn1;
    this.deBtn2 = deBtn2;
    this.deBtn3 = deBtn3;
    this.deBtn4 = deBtn4;
    this.deBtn5 = deBtn5;
    this.deBtn6 = deBtn6;
    this.enterBtn = enterBtn;
    this.redoBtn = redoBtn;
    this.undoBtn = undoBtn;
    this.container = container;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadMenuBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup leave at once; id holds the id being tried at each step,
    // so the exception names the first absent child in lookup order.
    missingId: {
      id = R.id.iv_de_btn_1;
      TextView deBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_de_btn_2;
      TextView deBtn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_de_btn_3;
      TextView deBtn3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn3 == null) {
        break missingId;
      }

      id = R.id.iv_de_btn_4;
      TextView deBtn4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn4 == null) {
        break missingId;
      }

      id = R.id.iv_de_btn_5;
      TextView deBtn5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn5 == null) {
        break missingId;
      }

      id = R.id.iv_de_btn_6;
      TextView deBtn6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deBtn6 == null) {
        break missingId;
      }

      id = R.id.iv_enter_btn;
      TextView enterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.iv_redo_btn;
      ImageView redoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.iv_undo_btn;
      ImageView undoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // Cast before the menus are looked up; if the root is not a RelativeLayout this throws
      // ClassCastException even when later children would be missing, so a wrong root type is
      // reported ahead of missing menus or digits.
      RelativeLayout container = (RelativeLayout) rootView;

      // Example: if the nine cells looked up before this are present and menu_1 is absent, control
      // breaks here with id equal to R.id.menu_1, and none of the digit cells are looked up.
      id = R.id.menu_1;
      LinearLayout menu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // rootView is cast again here, and container is the same object from the earlier cast.
      return new NumpadMenuBinding((RelativeLayout) rootView, deBtn1, deBtn2, deBtn3, deBtn4,
          deBtn5, deBtn6, enterBtn, redoBtn, undoBtn, container, menu1, menu2, num1, num2, num3,
          num4, num5, num6, num7, num8, num9);
    }
    // id is always one of the R.id constants assigned above at the moment of the break, so the
    // message carries the full resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
