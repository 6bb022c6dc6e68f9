/*
 * Wraps the activity_red_book layout so callers get its root RelativeLayout, title bar and
 * container without repeated lookups. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind checks each required child and
 * stops at the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRedBookBinding {
    public final RelativeLayout root;
    public final TitleBar titleBar;
    public final FrameLayout vContainer;

    public ActivityRedBookBinding(RelativeLayout relativeLayout, TitleBar titleBar2, FrameLayout frameLayout) {
        this.root = relativeLayout;
        this.titleBar = titleBar2;
        this.vContainer = frameLayout;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Has no parent and does not attach, so the XML root's layout params are not resolved against
     * any container.
     */
    public static ActivityRedBookBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated detached and only added afterwards when z is true, so bind sees
     * the same tree either way; z true with a null viewGroup throws on addView.
     */
    public static ActivityRedBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_red_book, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set to each ID before its lookup so the exception names the view that was actually
     * missing, e.g. a present titleBar but absent v_container reports v_container. The root cast
     * throws ClassCastException if view is not a RelativeLayout.
     */
    public static ActivityRedBookBinding bind(View view) {
        int i = R.id.titleBar;
        TitleBar titleBar2 = (TitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
        if (titleBar2 != null) {
            i = R.id.v_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.v_container);
            if (frameLayout != null) {
                return new ActivityRedBookBinding((RelativeLayout) view, titleBar2, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
