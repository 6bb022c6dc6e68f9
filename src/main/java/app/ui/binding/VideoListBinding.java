/*
 * Binds a video list screen under a ConstraintLayout root: a TitleBar, a tip TextView, a
 * RecyclerView, a SwipeRefreshLayout and two floating action buttons. Callers either inflate the
 * layout through one of two inflate overloads or bind an existing view. Both inflate paths end in
 * bind, so every route yields either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class VideoListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FloatingActionButton vClearAll;

  @NonNull
  public final FloatingActionButton vDownload;

  public VideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvTip,
      @NonNull FloatingActionButton vClearAll, @NonNull FloatingActionButton vDownload) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.vClearAll = vClearAll;
    this.vDownload = vDownload;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: passes a null parent with attachToParent false, a path that
   * never touches parent.
   */
  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wx_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerView, swipeRefreshLayout, titleBar, tvTip, vClearAll, vDownload; for
    // instance, with titleBar absent, id stays at R.id.titleBar and the last three are not
    // searched.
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
      // Both buttons are cast to FloatingActionButton, so the cast fails if either id points at
      // another view type.
      FloatingActionButton vClearAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (vClearAll == null) {
        break missingId;
      }

      id = R.id.v_download;
      FloatingActionButton vDownload = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (vDownload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all six children were
      // found.
      return new VideoListBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout,
          titleBar, tvTip, vClearAll, vDownload);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
