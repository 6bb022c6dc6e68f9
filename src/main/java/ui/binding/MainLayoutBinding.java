/*
 * Binds the views of a layout whose root is a FrameLayout. bind looks up the button, tab layout,
 * title bar and view pager by id under the root and builds the binding, failing if any of them is
 * missing. The root is stored twice, as rootView and as containerView.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ss.baseui.TitleBar;
import com.ss.ztools.R;

public final class MainLayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnTest,
      @NonNull FrameLayout containerView, @NonNull TabLayout tabLayout,
      @NonNull TitleBar topBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.containerView = containerView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the id names the view that was not found.
    // A found view moves on to the next lookup.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // The root itself is the container, so bind needs a FrameLayout root or the cast throws
      // ClassCastException.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TitleBar topBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new MainLayoutBinding((FrameLayout) rootView, btnTest, containerView, tabLayout,
          topBar, viewPager2);
    }
    // getResourceName turns the id into its full resource name. For example, when the tab layout
    // is missing, the message names the tabLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
