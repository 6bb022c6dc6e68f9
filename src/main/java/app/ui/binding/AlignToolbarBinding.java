/*
 * Holds typed references to a toolbar's six image buttons and its RelativeLayout root, gathered
 * once by bind from a view tree that is already inflated. bind looks up each child by resource id
 * in a fixed order. The constructor only stores what it is given, so bind returns a binding only
 * when every lookup has succeeded. Callers keep the instance and reach the views through its final
 * fields, and getRoot returns the same root object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class AlignToolbarBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnAlignCenter;

  @NonNull
  public final ImageView ivBtnAlignLeft;

  @NonNull
  public final ImageView ivBtnDraw;

  @NonNull
  public final ImageView ivBtnEdit;

  @NonNull
  public final ImageView ivBtnImage;

  @NonNull
  public final ImageView ivBtnToText;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures each one was found
   * under the root before this runs.
   */
  public AlignToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnAlignCenter, @NonNull ImageView ivBtnAlignLeft,
      @NonNull ImageView ivBtnDraw, @NonNull ImageView ivBtnEdit, @NonNull ImageView ivBtnImage,
      @NonNull ImageView ivBtnToText) {
    this.rootView = rootView;
    this.ivBtnAlignCenter = ivBtnAlignCenter;
    this.ivBtnAlignLeft = ivBtnAlignLeft;
    this.ivBtnDraw = ivBtnDraw;
    this.ivBtnEdit = ivBtnEdit;
    this.ivBtnImage = ivBtnImage;
    this.ivBtnToText = ivBtnToText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlignToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below while id still
    // holds the id that failed; for example, if iv_btn_draw is absent, the first two lookups pass,
    // id equals R.id.iv_btn_draw, and the message names that resource.
    missingId: {
      id = R.id.iv_btn_align_center;
      ImageView ivBtnAlignCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_btn_align_left;
      ImageView ivBtnAlignLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAlignLeft == null) {
        break missingId;
      }

      id = R.id.iv_btn_draw;
      ImageView ivBtnDraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDraw == null) {
        break missingId;
      }

      id = R.id.iv_btn_edit;
      ImageView ivBtnEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEdit == null) {
        break missingId;
      }

      id = R.id.iv_btn_image;
      ImageView ivBtnImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnImage == null) {
        break missingId;
      }

      id = R.id.iv_btn_to_text;
      ImageView ivBtnToText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnToText == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout; any other type throws
      // ClassCastException here, and only after all six children were found.
      return new AlignToolbarBinding((RelativeLayout) rootView, ivBtnAlignCenter, ivBtnAlignLeft,
          ivBtnDraw, ivBtnEdit, ivBtnImage, ivBtnToText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
