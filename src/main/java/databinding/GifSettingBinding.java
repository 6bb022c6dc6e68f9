package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.seekbar.LineSeekBar;
import com.ss.ffm.R;

/**
 * Binding for fragmant_gif_setting: the GIF frame rate, width and height sliders.
 */
public final class GifSettingBinding implements ViewBinding {
    private final ScrollView rootView;
    public final LineSeekBar frameBar;
    public final LineSeekBar widthBar;
    public final LineSeekBar heightBar;

    private GifSettingBinding(ScrollView rootView, LineSeekBar frameBar, LineSeekBar widthBar, LineSeekBar heightBar) {
        this.rootView = rootView;
        this.frameBar = frameBar;
        this.widthBar = widthBar;
        this.heightBar = heightBar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static GifSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GifSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragmant_gif_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GifSettingBinding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.frame_bar;
            LineSeekBar frameBar = ViewBindings.findChildViewById(rootView, id);
            if (frameBar == null) {
                break missingId;
            }
            id = R.id.width_bar;
            LineSeekBar widthBar = ViewBindings.findChildViewById(rootView, id);
            if (widthBar == null) {
                break missingId;
            }
            id = R.id.height_bar;
            LineSeekBar heightBar = ViewBindings.findChildViewById(rootView, id);
            if (heightBar == null) {
                break missingId;
            }
            return new GifSettingBinding((ScrollView) rootView, frameBar, widthBar, heightBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
