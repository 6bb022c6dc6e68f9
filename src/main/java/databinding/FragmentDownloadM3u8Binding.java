package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.ffm.R;

/**
 * Binding for fragmant_download_m3u8: the m3u8 link field (an EditText), the download button and its progress.
 */
public final class FragmentDownloadM3u8Binding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView etUrl;
    public final XTextButton btnDownload;
    public final ProgressBar progressBar;

    private FragmentDownloadM3u8Binding(ScrollView rootView, TextView etUrl, XTextButton btnDownload, ProgressBar progressBar) {
        this.rootView = rootView;
        this.etUrl = etUrl;
        this.btnDownload = btnDownload;
        this.progressBar = progressBar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDownloadM3u8Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDownloadM3u8Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragmant_download_m3u8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDownloadM3u8Binding bind(View rootView) {
        // id names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.et_url;
            TextView etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }
            id = R.id.btn_download;
            XTextButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new FragmentDownloadM3u8Binding((ScrollView) rootView, etUrl, btnDownload, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
