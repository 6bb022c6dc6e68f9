/*
 * Binds four views beneath a LinearLayout root: a title text, a tab layout, a toolbar and a view
 * pager. It has no inflate method, so callers inflate the layout themselves and pass its root to
 * bind. bind finds each view by ID or throws, naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ss.files.R;

public final class ActivityZfileQwBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zfileQwCenterTitle;

  @NonNull
  public final TabLayout zfileQwTabLayout;

  @NonNull
  public final Toolbar zfileQwToolBar;

  @NonNull
  public final ViewPager zfileQwViewPager;

  /**
   * Stores the references only; bind is the path that checks for missing views.
   */
  public ActivityZfileQwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfileQwCenterTitle, @NonNull TabLayout zfileQwTabLayout,
      @NonNull Toolbar zfileQwToolBar, @NonNull ViewPager zfileQwViewPager) {
    this.rootView = rootView;
    this.zfileQwCenterTitle = zfileQwCenterTitle;
    this.zfileQwTabLayout = zfileQwTabLayout;
    this.zfileQwToolBar = zfileQwToolBar;
    this.zfileQwViewPager = zfileQwViewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileQwBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves the failing ID for
    // the message below.
    missingId: {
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

      // Needs a LinearLayout root; a root of another type throws ClassCastException here.
      return new ActivityZfileQwBinding((LinearLayout) rootView, zfileQwCenterTitle, zfileQwTabLayout,
          zfileQwToolBar, zfileQwViewPager);
    }
    // Converts the failing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
