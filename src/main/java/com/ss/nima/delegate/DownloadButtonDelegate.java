/*
 * Shows or hides a download button according to playback entity events. On click, it passes
 * PlayerController's getPlayUrl2 value to AlienUtils.downloadVideo for the activity.
 */
package com.ss.nima.delegate;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityDelegate;
import app.player2.PlayerController;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.common.util.AlienUtils;
import com.ss.nima.R;
import com.ss.nima.viewmodel.HtmlViewModel;
import com.ss.nima.vplayer.PlayBackEntity;

public class DownloadButtonDelegate extends ActivityDelegate implements View.OnClickListener {

    public View downloadButton;
    public HtmlViewModel viewModel;

    public DownloadButtonDelegate(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        downloadButton = rootView.findViewById(R.id.tv_play_download);
        downloadButton.setOnClickListener(this);
        // ViewModelProvider on the activity returns the activity-scoped HtmlViewModel, which is
        // shared with anything else using the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(HtmlViewModel.class);
    }

    @Override
    public void onEventBusMainThread(EventWrapper event) {
        super.onEventBusMainThread(event);
        if (event == null) {
            return;
        }
        // The payload is a PlayBackEntity. The button is shown for each entry and hidden again
        // for local or m3u8 entries.
        if (event.getEventCode() == 57352) {
            // The cast assumes the payload of event 57352 is a PlayBackEntity. Any other payload
            // type throws ClassCastException.
            PlayBackEntity playBackEntity = (PlayBackEntity) event.getData();
            if (playBackEntity == null) {
                return;
            }
            // Visibility is reset for every entry, so a button hidden for an earlier entry comes
            // back for a remote entry that is not m3u8.
            downloadButton.setVisibility(View.VISIBLE);
            if (playBackEntity.isLocal() ) {
                downloadButton.setVisibility(View.GONE);
            }
            if (AlienUtils.INSTANCE.isM3u8Url(playBackEntity.playUrl)) {
                downloadButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_play_download) {
            // A null or empty url does nothing. The url is read from the player when the button is
            // clicked, not taken from the last event.
            if (!TextUtils.isEmpty(PlayerController.getInstance().getPlayUrl2())) {
                AlienUtils.INSTANCE.downloadVideo(getActivity(), PlayerController.getInstance().getPlayUrl2());
            }
        }
    }
}
