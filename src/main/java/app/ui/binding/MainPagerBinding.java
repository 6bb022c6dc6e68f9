/*
 * Binds the main pager screen: a root RelativeLayout holding a BottomMenuLayout and a
 * NoScrollViewPager, both required. bind looks them up in that order and throws naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.ss.nima.R;
import com.ss.nima.widget.BottomMenuLayout;
import com.ss.nima.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class MainPagerBinding {
    public final BottomMenuLayout bottomMenuLayout;
    public final NoScrollViewPager noScrollViewPager;
    public final RelativeLayout root;

    public MainPagerBinding(RelativeLayout relativeLayout, BottomMenuLayout bottomMenuLayout2, NoScrollViewPager noScrollViewPager2) {
        this.root = relativeLayout;
        this.bottomMenuLayout = bottomMenuLayout2;
        this.noScrollViewPager = noScrollViewPager2;
    }

    /**
     * If bottomMenuLayout is absent, i still holds R.id.bottomMenuLayout from its initial value,
     * so the message names it and noScrollViewPager is never searched.
     */
    public static MainPagerBinding bind(View view) {
        int i = R.id.bottomMenuLayout;
        BottomMenuLayout bottomMenuLayout2 = (BottomMenuLayout) ViewBindings.findChildViewById(view, R.id.bottomMenuLayout);
        if (bottomMenuLayout2 != null) {
            i = R.id.noScrollViewPager;
            NoScrollViewPager noScrollViewPager2 = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.noScrollViewPager);
            if (noScrollViewPager2 != null) {
                // The passed view must itself be a RelativeLayout; the two children are found
                // beneath it.
                return new MainPagerBinding((RelativeLayout) view, bottomMenuLayout2, noScrollViewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
