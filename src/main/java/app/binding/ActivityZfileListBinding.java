/*
 * Gives typed access to the nine views of the activity_zfile_list layout: a toolbar with a title,
 * two recycler views, a swipe refresh layout, and empty and error layouts plus a button and an
 * image. inflate builds the tree and calls bind. bind finds each view by ID beneath the
 * LinearLayout root and stops at the first missing one; otherwise it passes all of them to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.files.R;

public final class ActivityZfileListBinding {
  /**
   * LinearLayout at the top of the layout, and the only field not obtained by ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button zfileListAgainBtn;

  @NonNull
  public final TextView zfileListCenterTitle;

  @NonNull
  public final FrameLayout zfileListEmptyLayout;

  @NonNull
  public final ImageView zfileListEmptyPic;

  @NonNull
  public final LinearLayout zfileListErrorLayout;

  @NonNull
  public final RecyclerView zfileListListRecyclerView;

  @NonNull
  public final RecyclerView zfileListPathRecyclerView;

  @NonNull
  public final SwipeRefreshLayout zfileListRefreshLayout;

  @NonNull
  public final Toolbar zfileListToolBar;

  /**
   * Stores the references unchanged; only bind checks that none are missing.
   */
  public ActivityZfileListBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileListAgainBtn, @NonNull TextView zfileListCenterTitle,
      @NonNull FrameLayout zfileListEmptyLayout, @NonNull ImageView zfileListEmptyPic,
      @NonNull LinearLayout zfileListErrorLayout,
      @NonNull RecyclerView zfileListListRecyclerView,
      @NonNull RecyclerView zfileListPathRecyclerView,
      @NonNull SwipeRefreshLayout zfileListRefreshLayout, @NonNull Toolbar zfileListToolBar) {
    this.rootView = rootView;
    this.zfileListAgainBtn = zfileListAgainBtn;
    this.zfileListCenterTitle = zfileListCenterTitle;
    this.zfileListEmptyLayout = zfileListEmptyLayout;
    this.zfileListEmptyPic = zfileListEmptyPic;
    this.zfileListErrorLayout = zfileListErrorLayout;
    this.zfileListListRecyclerView = zfileListListRecyclerView;
    this.zfileListPathRecyclerView = zfileListPathRecyclerView;
    this.zfileListRefreshLayout = zfileListRefreshLayout;
    this.zfileListToolBar = zfileListToolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the LinearLayout root
    // itself and bind can cast it.
    View root = inflater.inflate(R.layout.activity_zfile_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view's ID. The return at
    // the end of the block runs only when all nine lookups succeeded.
    missingId: {
      id = R.id.zfile_list_againBtn;
      Button zfileListAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (zfileListAgainBtn == null) {
        break missingId;
      }

      id = R.id.zfile_list_centerTitle;
      TextView zfileListCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (zfileListCenterTitle == null) {
        break missingId;
      }

      id = R.id.zfile_list_emptyLayout;
      FrameLayout zfileListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfileListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.zfile_list_emptyPic;
      ImageView zfileListEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (zfileListEmptyPic == null) {
        break missingId;
      }

      id = R.id.zfile_list_errorLayout;
      LinearLayout zfileListErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfileListErrorLayout == null) {
        break missingId;
      }

      id = R.id.zfile_list_listRecyclerView;
      // Two views share the RecyclerView type, so they are told apart only by their IDs. Swapping
      // the IDs would swap the fields without any error.
      RecyclerView zfileListListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zfileListListRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_list_pathRecyclerView;
      RecyclerView zfileListPathRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zfileListPathRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_list_refreshLayout;
      SwipeRefreshLayout zfileListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfileListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zfile_list_toolBar;
      // The expected type is the androidx Toolbar. A view of another Toolbar class under this ID
      // would throw ClassCastException at this assignment.
      Toolbar zfileListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zfileListToolBar == null) {
        break missingId;
      }

      return new ActivityZfileListBinding((LinearLayout) rootView, zfileListAgainBtn,
          zfileListCenterTitle, zfileListEmptyLayout, zfileListEmptyPic, zfileListErrorLayout,
          zfileListListRecyclerView, zfileListPathRecyclerView, zfileListRefreshLayout,
          zfileListToolBar);
    }
    // Builds the error text from the resource name of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
