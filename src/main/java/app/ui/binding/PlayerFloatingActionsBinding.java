/*
 * Binds a player overlay layout under a RelativeLayout root: five FloatingActionButtons, a caption
 * TextView, an ImageView and a RecyclerView. bind checks the eight ids in the order the fields are
 * declared, each lookup searching beneath the root. At the first null it leaves the labelled block
 * with id still set to that view's id and throws a NullPointerException carrying its resource
 * name. Only when all eight are found is the root cast and the constructor called, so a binding
 * returned by bind never holds a null child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.nima.R;

public final class PlayerFloatingActionsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final FloatingActionButton floatLoveAction;

  @NonNull
  public final TextView floatLoveActionText;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FloatingActionButton floatingCollectedAction;

  @NonNull
  public final FloatingActionButton floatingPlayAction;

  @NonNull
  public final ImageView ivLoveSvg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor copies its arguments without checking them; the non-null guarantee comes only
   * from bind, so direct callers must supply real views.
   */
  public PlayerFloatingActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnDelete, @NonNull FloatingActionButton floatLoveAction,
      @NonNull TextView floatLoveActionText, @NonNull FloatingActionButton floatingActionButton,
      @NonNull FloatingActionButton floatingCollectedAction,
      @NonNull FloatingActionButton floatingPlayAction, @NonNull ImageView ivLoveSvg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.floatLoveAction = floatLoveAction;
    this.floatLoveActionText = floatLoveActionText;
    this.floatingActionButton = floatingActionButton;
    this.floatingCollectedAction = floatingCollectedAction;
    this.floatingPlayAction = floatingPlayAction;
    this.ivLoveSvg = ivLoveSvg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PlayerFloatingActionsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id of the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.btn_delete;
      FloatingActionButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.floatLoveAction;
      FloatingActionButton floatLoveAction = ViewBindings.findChildViewById(rootView, id);
      if (floatLoveAction == null) {
        break missingId;
      }

      id = R.id.floatLoveActionText;
      TextView floatLoveActionText = ViewBindings.findChildViewById(rootView, id);
      if (floatLoveActionText == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingCollectedAction;
      FloatingActionButton floatingCollectedAction = ViewBindings.findChildViewById(rootView, id);
      if (floatingCollectedAction == null) {
        break missingId;
      }

      id = R.id.floatingPlayAction;
      FloatingActionButton floatingPlayAction = ViewBindings.findChildViewById(rootView, id);
      if (floatingPlayAction == null) {
        break missingId;
      }

      id = R.id.iv_love_svg;
      ImageView ivLoveSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveSvg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; five share the FloatingActionButton type, so
      // swapping two of them would compile yet wire the wrong views.
      return new PlayerFloatingActionsBinding((RelativeLayout) rootView, btnDelete,
          floatLoveAction, floatLoveActionText, floatingActionButton, floatingCollectedAction,
          floatingPlayAction, ivLoveSvg, recyclerView);
    }
    // Example: if the first five lookups succeed and floatingPlayAction is missing, id is
    // R.id.floatingPlayAction and the remaining two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
