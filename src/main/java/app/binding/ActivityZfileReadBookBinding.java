/*
 * Binds the activity_zfile_read_book layout: a ConstraintLayout root with a floating action
 * button, plus a title, tab layout, toolbar and view pager. Those four use the same IDs as
 * ActivityZfileQwBinding. inflate builds the tree and hands its root to bind, which resolves each
 * view by ID in a fixed order. The binding is constructed only when all five views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ss.files.R;

public final class ActivityZfileReadBookBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Floating action button, and the first view bind looks up.
   */
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final TextView zfileQwCenterTitle;

  @NonNull
  public final TabLayout zfileQwTabLayout;

  @NonNull
  public final Toolbar zfileQwToolBar;

  @NonNull
  public final ViewPager zfileQwViewPager;

  /**
   * Keeps the given references as they are; bind supplies them after its checks.
   */
  public ActivityZfileReadBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull TextView zfileQwCenterTitle,
      @NonNull TabLayout zfileQwTabLayout, @NonNull Toolbar zfileQwToolBar,
      @NonNull ViewPager zfileQwViewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.zfileQwCenterTitle = zfileQwCenterTitle;
    this.zfileQwTabLayout = zfileQwTabLayout;
    this.zfileQwToolBar = zfileQwToolBar;
    this.zfileQwViewPager = zfileQwViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so the value returned is the ConstraintLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_zfile_read_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileReadBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block; id then still holds that view's ID for the
    // error below.
    missingId: {
      id = R.id.btn_add;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.zfile_qw_centerTitle;
      TextView zfileQwCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwCenterTitle == null) {
        break missingId;
      }

      id = R.id.zfile_qw_tabLayout;
      TabLayout zfileQwTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwTabLayout == null) {
        break missingId;
      }

      id = R.id.zfile_qw_toolBar;
      Toolbar zfileQwToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwToolBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_viewPager;
      ViewPager zfileQwViewPager = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityZfileReadBookBinding((ConstraintLayout) rootView, btnAdd,
          zfileQwCenterTitle, zfileQwTabLayout, zfileQwToolBar, zfileQwViewPager);
    }
    // If btn_add is missing, the message names btn_add's resource and no further lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
