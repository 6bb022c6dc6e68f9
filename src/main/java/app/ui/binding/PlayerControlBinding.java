/*
 * Binds a player control layout with a ConstraintLayout root holding a Space and the ImageViews
 * iv_play_backward and iv_play_forward. bind finds the three children by id in that order and
 * throws a NullPointerException naming the first one missing; otherwise it casts the root and
 * builds the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

public final class PlayerControlBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Space is bound as a required child, so a layout without base_line cannot be bound even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space baseLine;

  @NonNull
  public final ImageView ivPlayBackward;

  @NonNull
  public final ImageView ivPlayForward;

  public PlayerControlBinding(@NonNull ConstraintLayout rootView, @NonNull Space baseLine,
      @NonNull ImageView ivPlayBackward, @NonNull ImageView ivPlayForward) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivPlayBackward = ivPlayBackward;
    this.ivPlayForward = ivPlayForward;
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_line;
      Space baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_play_backward;
      ImageView ivPlayBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBackward == null) {
        break missingId;
      }

      id = R.id.iv_play_forward;
      ImageView ivPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayForward == null) {
        break missingId;
      }

      return new PlayerControlBinding((ConstraintLayout) rootView, baseLine, ivPlayBackward,
          ivPlayForward);
    }
    // Example: with base_line present and iv_play_backward absent, the break leaves id at
    // R.id.iv_play_backward, which getResourceName turns into the text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
