package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.base.player.SimpleContainer;
import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.baseui.seekbar.LineSeekBar;
import com.ss.ffm.R;

/**
 * Binding for fragment_cover: the video, its picker button and controller, the GIF settings and the make button.
 */
public final class FragmentGifBinding implements ViewBinding {
    private final ScrollView rootView;
    public final RelativeLayout vContainer;
    public final ComposeView composeSelectVideo;
    public final SimpleContainer videoController;
    public final ProgressBar progressBar;
    public final LineSeekBar sbFrame;
    public final LineSeekBar sbWidth;
    public final LineSeekBar sbHeight;
    public final TextView btnSetting;
    public final XTextButton btnMakeGif;

    private FragmentGifBinding(ScrollView rootView, RelativeLayout vContainer, ComposeView composeSelectVideo, SimpleContainer videoController, ProgressBar progressBar, LineSeekBar sbFrame, LineSeekBar sbWidth, LineSeekBar sbHeight, TextView btnSetting, XTextButton btnMakeGif) {
        this.rootView = rootView;
        this.vContainer = vContainer;
        this.composeSelectVideo = composeSelectVideo;
        this.videoController = videoController;
        this.progressBar = progressBar;
        this.sbFrame = sbFrame;
        this.sbWidth = sbWidth;
        this.sbHeight = sbHeight;
        this.btnSetting = btnSetting;
        this.btnMakeGif = btnMakeGif;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentGifBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGifBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGifBinding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.v_container;
            RelativeLayout vContainer = ViewBindings.findChildViewById(rootView, id);
            if (vContainer == null) {
                break missingId;
            }
            id = R.id.compose_select_video;
            ComposeView composeSelectVideo = ViewBindings.findChildViewById(rootView, id);
            if (composeSelectVideo == null) {
                break missingId;
            }
            id = R.id.video_controller;
            SimpleContainer videoController = ViewBindings.findChildViewById(rootView, id);
            if (videoController == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sb_frame;
            LineSeekBar sbFrame = ViewBindings.findChildViewById(rootView, id);
            if (sbFrame == null) {
                break missingId;
            }
            id = R.id.sb_width;
            LineSeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
            if (sbWidth == null) {
                break missingId;
            }
            id = R.id.sb_height;
            LineSeekBar sbHeight = ViewBindings.findChildViewById(rootView, id);
            if (sbHeight == null) {
                break missingId;
            }
            id = R.id.btn_setting;
            TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.btn_make_gif;
            XTextButton btnMakeGif = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeGif == null) {
                break missingId;
            }
            return new FragmentGifBinding((ScrollView) rootView, vContainer, composeSelectVideo, videoController, progressBar, sbFrame, sbWidth, sbHeight, btnSetting, btnMakeGif);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
