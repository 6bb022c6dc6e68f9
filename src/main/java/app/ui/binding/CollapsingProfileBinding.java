/*
 * Binds a profile screen built on a CoordinatorLayout with a collapsing app bar, toolbar, three
 * images, a title, a list and a container. bind walks nine required IDs in sequence, keeping the
 * current one in i, and creates the binding only once all are found; otherwise it throws naming
 * the first absent view. Field names do not always match the IDs, so bind holds the mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class CollapsingProfileBinding {
    /**
     * Taken from the appbar_layout ID.
     */
    public final AppBarLayout appBar;
    /**
     * Taken from the collapsing_topbar_layout ID, not one named after the field.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivWxBg;
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final FrameLayout vContainer;

    /**
     * The three ImageView parameters arrive in the order iv_add, iv_back, iv_wx_bg; they share a
     * type, so the compiler cannot catch a swap.
     */
    public CollapsingProfileBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, ImageView imageView2,
                                    ImageView imageView3, RecyclerView recyclerView2, Toolbar toolbar2, TextView textView, FrameLayout frameLayout) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.ivAdd = imageView;
        this.ivBack = imageView2;
        this.ivWxBg = imageView3;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
        this.tvTitle = textView;
        this.vContainer = frameLayout;
    }

    /**
     * Casts assume each ID in the XML is declared with the matching widget class; a wrong type
     * fails with ClassCastException, not the missing-view message.
     */
    public static CollapsingProfileBinding bind(View view) {
        int i = R.id.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
        if (appBarLayout != null) {
            i = R.id.collapsing_topbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_topbar_layout);
            if (collapsingToolbarLayout != null) {
                i = R.id.iv_add;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_add);
                if (imageView != null) {
                    i = R.id.iv_back;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (imageView2 != null) {
                        i = R.id.iv_wx_bg;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_wx_bg);
                        if (imageView3 != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView2 != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar2 != null) {
                                    i = R.id.tv_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView != null) {
                                        i = R.id.v_container;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.v_container);
                                        if (frameLayout != null) {
                                            // All nine lookups succeeded; the root must be a
                                            // CoordinatorLayout or the cast throws.
                                            return new CollapsingProfileBinding((CoordinatorLayout) view, appBarLayout, collapsingToolbarLayout, imageView, imageView2,
                                                    imageView3, recyclerView2, toolbar2, textView, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if toolbar is absent, i was set to R.id.toolbar before its lookup, so
        // getResourceName turns that int into the toolbar's full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
