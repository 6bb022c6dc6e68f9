/*
 * Wraps an inflated layout holding a pull-to-refresh list and a permission prompt, giving typed
 * final references to four required child views plus the root. The static bind method looks each
 * child up by id under the given root in a fixed order, stops at the first one missing and throws
 * with that id's resource name. Only when all four are found does it cast the root and call the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.card.SimpleRecycleView;
import com.ss.nima.R;

public final class BlurPageBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvBlur;

  @NonNull
  public final SimpleRecycleView simpleRecycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvRequestPermission;

  public BlurPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvBlur,
      @NonNull SimpleRecycleView simpleRecycleView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvRequestPermission) {
    this.rootView = rootView;
    this.rvBlur = rvBlur;
    this.simpleRecycleView = simpleRecycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRequestPermission = tvRequestPermission;
  }

  @NonNull
  public static BlurPageBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the labelled block is left early it still holds the
    // id that was not found, and the code after the block reports exactly that view.
    int id;
    missingId: {
      id = R.id.rv_blur;
      RelativeLayout rvBlur = ViewBindings.findChildViewById(rootView, id);
      if (rvBlur == null) {
        break missingId;
      }

      id = R.id.simpleRecycleView;
      SimpleRecycleView simpleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecycleView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view error.
      return new BlurPageBinding((RelativeLayout) rootView, rvBlur, simpleRecycleView,
          swipeRefreshLayout, tvRequestPermission);
    }
    // Example: if rv_blur is found but simpleRecycleView is not, id is R.id.simpleRecycleView here
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
