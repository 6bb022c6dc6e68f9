package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.TitleBar;
import com.ss.ffm.R;

/**
 * Binding for activity_gif_page: the title bar of the GIF page.
 */
public final class GifPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBar titleBar;

    private GifPageBinding(LinearLayout rootView, TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GifPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GifPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gif_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GifPageBinding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            return new GifPageBinding((LinearLayout) rootView, titleBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
