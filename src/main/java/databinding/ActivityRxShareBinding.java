package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.seekbar.LineSeekBar;
import com.ss.ffm.R;

/**
 * Binding for activity_rx_share: the shared item's path, the GIF settings and one button a job.
 */
public final class ActivityRxShareBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView pathText;
    public final ProgressBar progressBar;
    public final LineSeekBar gifFrameSeekBar;
    public final LineSeekBar gifWidthSeekBar;
    public final LineSeekBar gifHeightSeekBar;
    public final Button videoButton;
    public final Button imageButton;
    public final Button audioButton;
    public final Button extractAudioButton;
    public final Button gifButton;
    public final Button otherButton;
    public final Button serverButton;

    private ActivityRxShareBinding(ScrollView rootView, TextView pathText, ProgressBar progressBar, LineSeekBar gifFrameSeekBar, LineSeekBar gifWidthSeekBar, LineSeekBar gifHeightSeekBar, Button videoButton, Button imageButton, Button audioButton, Button extractAudioButton, Button gifButton, Button otherButton, Button serverButton) {
        this.rootView = rootView;
        this.pathText = pathText;
        this.progressBar = progressBar;
        this.gifFrameSeekBar = gifFrameSeekBar;
        this.gifWidthSeekBar = gifWidthSeekBar;
        this.gifHeightSeekBar = gifHeightSeekBar;
        this.videoButton = videoButton;
        this.imageButton = imageButton;
        this.audioButton = audioButton;
        this.extractAudioButton = extractAudioButton;
        this.gifButton = gifButton;
        this.otherButton = otherButton;
        this.serverButton = serverButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityRxShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRxShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rx_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRxShareBinding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.path_text;
            TextView pathText = ViewBindings.findChildViewById(rootView, id);
            if (pathText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.gif_frame_seek_bar;
            LineSeekBar gifFrameSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (gifFrameSeekBar == null) {
                break missingId;
            }
            id = R.id.gif_width_seek_bar;
            LineSeekBar gifWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (gifWidthSeekBar == null) {
                break missingId;
            }
            id = R.id.gif_height_seek_bar;
            LineSeekBar gifHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (gifHeightSeekBar == null) {
                break missingId;
            }
            id = R.id.video_button;
            Button videoButton = ViewBindings.findChildViewById(rootView, id);
            if (videoButton == null) {
                break missingId;
            }
            id = R.id.image_button;
            Button imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.audio_button;
            Button audioButton = ViewBindings.findChildViewById(rootView, id);
            if (audioButton == null) {
                break missingId;
            }
            id = R.id.extract_audio_button;
            Button extractAudioButton = ViewBindings.findChildViewById(rootView, id);
            if (extractAudioButton == null) {
                break missingId;
            }
            id = R.id.gif_button;
            Button gifButton = ViewBindings.findChildViewById(rootView, id);
            if (gifButton == null) {
                break missingId;
            }
            id = R.id.other_button;
            Button otherButton = ViewBindings.findChildViewById(rootView, id);
            if (otherButton == null) {
                break missingId;
            }
            id = R.id.server_button;
            Button serverButton = ViewBindings.findChildViewById(rootView, id);
            if (serverButton == null) {
                break missingId;
            }
            return new ActivityRxShareBinding((ScrollView) rootView, pathText, progressBar, gifFrameSeekBar, gifWidthSeekBar, gifHeightSeekBar, videoButton, imageButton, audioButton, extractAudioButton, gifButton, otherButton, serverButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
