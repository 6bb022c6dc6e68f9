/*
 * Binds a layout whose LinearLayout root holds one required RecyclerView: bind looks that child up
 * by id, throws a NullPointerException naming it when absent, and otherwise casts the root and
 * wraps both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

public final class BottomListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  public BottomListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecyclerView) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
  }

  @NonNull
  public static BottomListBinding bind(@NonNull View rootView) {
    int id = R.id.bottomRecyclerView;
    RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (bottomRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout but does hold the list
    // ends in ClassCastException.
    return new BottomListBinding((LinearLayout) rootView, bottomRecyclerView);
  }
}
