/*
 * Binds a layout whose root is a MotionLayout and holds a RelativeLayout panel, a RecyclerView and
 * a SwipeRefreshLayout. bind looks up three children and takes the motion layout from the root
 * itself. As a result, rootView and motionLayout are the same object, and getRoot returns it too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class MotionRefreshBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final RelativeLayout llLeft;

  /**
   * Same reference as rootView, set from a single cast in bind.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public MotionRefreshBinding(@NonNull MotionLayout rootView, @NonNull RelativeLayout llLeft,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionRefreshBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_left;
      RelativeLayout llLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById only searches below
      // the root. A root that is not a MotionLayout throws ClassCastException after ll_left has
      // been found, and the cast leaves id unchanged.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // motionLayout is passed twice, filling both the rootView and the motionLayout parameters.
      return new MotionRefreshBinding(motionLayout, llLeft, motionLayout, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
