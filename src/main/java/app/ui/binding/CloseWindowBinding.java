/*
 * Binds a layout whose RelativeLayout root holds a list and a second RelativeLayout found under
 * v_close_window; bind resolves both or throws naming the missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class CloseWindowBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    /**
     * Same type as the root but a separate child view found by its own ID.
     */
    public final RelativeLayout vCloseWindow;

    public CloseWindowBinding(RelativeLayout relativeLayout, RecyclerView recyclerView2, RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.recyclerView = recyclerView2;
        this.vCloseWindow = relativeLayout2;
    }

    /**
     * A missing recyclerView is reported before v_close_window is looked at, since i is set to
     * each ID just before its lookup.
     */
    public static CloseWindowBinding bind(View view) {
        int i = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView2 != null) {
            i = R.id.v_close_window;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.v_close_window);
            if (relativeLayout != null) {
                return new CloseWindowBinding((RelativeLayout) view, recyclerView2, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
