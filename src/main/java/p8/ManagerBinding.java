/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a SwipeRefreshLayout, a
 * TitleBar, a tip TextView and two FloatingActionButtons. bind resolves the six children by id in
 * field order. If one is absent it stops at once and throws a NullPointerException whose message
 * carries that id's resource name; otherwise it returns all of them together.
 */
package p8;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.TitleBar;
import com.ss.feature.R;

public final class ManagerBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top view must be one.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TitleBar titleBar;

  public final TextView tvTip;

  /**
   * From v_clear_all; both buttons have the FloatingActionButton type, so only the id tells them
   * apart.
   */
  public final FloatingActionButton vClearAll;

  /**
   * From v_download.
   */
  public final FloatingActionButton vDownload;

  public ManagerBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TitleBar titleBar,
      TextView tvTip, FloatingActionButton vClearAll,
      FloatingActionButton vDownload) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.vClearAll = vClearAll;
    this.vDownload = vDownload;
  }

  public static ManagerBinding bind(View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the error lines, with id left at the last id
    // tried.
    missingId: {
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

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_clear_all;
      FloatingActionButton vClearAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (vClearAll == null) {
        break missingId;
      }

      id = R.id.v_download;
      FloatingActionButton vDownload = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (vDownload == null) {
        break missingId;
      }

      return new ManagerBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout,
          titleBar, tvTip, vClearAll, vDownload);
    }
    // The name is resolved through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
