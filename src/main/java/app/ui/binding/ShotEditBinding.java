/*
 * Binds an editing screen, all under a RelativeLayout root: a background image, title and body
 * EditTexts, several TextViews, a CardView, a ScrollView and nested layouts. bind resolves eleven
 * children by id in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first missing id. The constructor stores the views as given, and getRoot
 * returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class ShotEditBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * bind casts the view at ll_full_shot to RelativeLayout, so the layout must declare that type
   * there.
   */
  @NonNull
  public final RelativeLayout llFullShot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout longShot;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as EditText; bind casts the view at tv_edit to EditText, so a plain TextView at that id
   * would throw ClassCastException.
   */
  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final TextView tvSaveTip;

  /**
   * Also an EditText, cast the same way from the view at tv_title.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameters follow the field order, and bind passes the views in its lookup order, which
   * matches it.
   */
  public ShotEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout llFullShot, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout longShot, @NonNull TextView tvComplete, @NonNull EditText tvEdit,
      @NonNull TextView tvSaveTip, @NonNull EditText tvTitle, @NonNull TextView tvWaterMark,
      @NonNull CardView cardView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llFullShot = llFullShot;
    this.llTitle = llTitle;
    this.longShot = longShot;
    this.tvComplete = tvComplete;
    this.tvEdit = tvEdit;
    this.tvSaveTip = tvSaveTip;
    this.tvTitle = tvTitle;
    this.tvWaterMark = tvWaterMark;
    this.cardView = cardView;
    this.scrollView = scrollView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotEditBinding bind(@NonNull View rootView) {
    int id;
    // Each absent child breaks out with id left at that child's id; for example, if tv_save_tip is
    // missing, the six lookups before it succeed, id equals R.id.tv_save_tip, and tv_title onward
    // are never searched.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_full_shot;
      RelativeLayout llFullShot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFullShot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.long_shot;
      RelativeLayout longShot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (longShot == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_save_tip;
      TextView tvSaveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      TextView tvWaterMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.v_card;
      // The id here is v_card while the field is cardView; the cast requires a CardView at that
      // id.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.v_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found, so it must be a
      // RelativeLayout or this throws.
      return new ShotEditBinding((RelativeLayout) rootView, ivBackground, llFullShot, llTitle,
          longShot, tvComplete, tvEdit, tvSaveTip, tvTitle, tvWaterMark, cardView, scrollView);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
