package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.base.player.SimpleContainer;
import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.ffm.R;

/**
 * Binding for fragment_audio: the video, its picker button and controller, and one button a job.
 */
public final class FragmentAudioBinding implements ViewBinding {
    private final ScrollView rootView;
    public final RelativeLayout vContainer;
    public final ComposeView composeView;
    public final SimpleContainer videoView;
    public final ProgressBar progressBar;
    public final XTextButton btnExtractAudio;
    public final XTextButton btnBlur;
    public final XTextButton btnRemoveMusic;
    public final XTextButton btnCompress;

    private FragmentAudioBinding(ScrollView rootView, RelativeLayout vContainer, ComposeView composeView, SimpleContainer videoView, ProgressBar progressBar, XTextButton btnExtractAudio, XTextButton btnBlur, XTextButton btnRemoveMusic, XTextButton btnCompress) {
        this.rootView = rootView;
        this.vContainer = vContainer;
        this.composeView = composeView;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.btnExtractAudio = btnExtractAudio;
        this.btnBlur = btnBlur;
        this.btnRemoveMusic = btnRemoveMusic;
        this.btnCompress = btnCompress;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAudioBinding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.v_container;
            RelativeLayout vContainer = ViewBindings.findChildViewById(rootView, id);
            if (vContainer == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.video_view;
            SimpleContainer videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.btn_extract_audio;
            XTextButton btnExtractAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnExtractAudio == null) {
                break missingId;
            }
            id = R.id.btn_blur;
            XTextButton btnBlur = ViewBindings.findChildViewById(rootView, id);
            if (btnBlur == null) {
                break missingId;
            }
            id = R.id.btn_remove_music;
            XTextButton btnRemoveMusic = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveMusic == null) {
                break missingId;
            }
            id = R.id.btn_compress;
            XTextButton btnCompress = ViewBindings.findChildViewById(rootView, id);
            if (btnCompress == null) {
                break missingId;
            }
            return new FragmentAudioBinding((ScrollView) rootView, vContainer, composeView, videoView, progressBar, btnExtractAudio, btnBlur, btnRemoveMusic, btnCompress);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
