/*
 * Binds a search layout with a RelativeLayout root holding a TabLayout, a search TextView and a
 * CustomViewPager. bind looks up the three ids in that order, throws a NullPointerException naming
 * the first missing one, and otherwise casts the root and builds the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ss.base.ui.CustomViewPager;
import com.ss.nima.R;

public final class SearchTabsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CustomViewPager viewPager;

  public SearchTabsBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // CustomViewPager is the required type here; a view of another class carrying this id fails
      // the generic cast with ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchTabsBinding((RelativeLayout) rootView, tabLayout, tvSearch, viewPager);
    }
    // Example: a layout with tabLayout but no tv_search breaks with id at R.id.tv_search, so
    // viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
