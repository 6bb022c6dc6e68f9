/*
 * Binds an already-inflated collapsing-header screen whose root is a CoordinatorLayout. It gathers
 * the app bar, its collapsing toolbar, the toolbar, the title, two image views, a RecyclerView and
 * a ContentLoadingProgressBar. bind is the only factory: it finds the eight children in a fixed
 * order and passes them to the constructor. Every field is final and set once, so the binding
 * keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class CollapsingHeaderBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This field is filled from the id collapsing_topbar_layout, so renaming that id in the layout
   * must be matched in bind.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ContentLoadingProgressBar vLoading;

  public CollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ContentLoadingProgressBar vLoading) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * The root is cast to CoordinatorLayout only after every child is found. A missing child is
   * therefore reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_topbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // iv_back is looked up after iv_add, so when both are absent only iv_add is named.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view under v_loading must be a ContentLoadingProgressBar. Any other type fails the
      // cast rather than the null check.
      id = R.id.v_loading;
      ContentLoadingProgressBar vLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new CollapsingHeaderBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, ivAdd, ivBack, recyclerView, toolbar, tvTitle, vLoading);
    }
    // For example, if appbar_layout through recyclerView are present but toolbar is absent, id is
    // R.id.toolbar here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
