/*
 * Switches a player screen between a music controller and the video overlays when a playback event
 * arrives on the main thread. setRootView looks up the five views, so it must run before any such
 * event; the event's data then decides which group is visible.
 */
package com.ss.nima.delegate;

import android.view.View;

import app.base.ActivityDelegate;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.nima.R;
import com.ss.nima.vplayer.PlayBackEntity;

public class MusicControlsDelegate extends ActivityDelegate {

    public View musicController;
    public View topWrapper;
    public View bottomWrapper;
    public View leftRightWrapper;
    public View loadingWrapper;

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        musicController = rootView.findViewById(R.id.layout_music_player_controller);
        topWrapper = rootView.findViewById(R.id.wrapper_top);
        bottomWrapper = rootView.findViewById(R.id.wrapper_bottom);
        leftRightWrapper = rootView.findViewById(R.id.wrapper_left_right);
        loadingWrapper = rootView.findViewById(R.id.wrapper_loading);
    }

    @Override
    public void onEventBusMainThread(EventWrapper paramEventWrapper) {
        super.onEventBusMainThread(paramEventWrapper);
        if (paramEventWrapper == null) return;
        // Only this event code is handled; its data is cast to PlayBackEntity, so another payload
        // type under the same code would throw.
        if (paramEventWrapper.getEventCode() == 57352) {
            PlayBackEntity data = (PlayBackEntity) paramEventWrapper.getData();
            if (data == null) return;
            // The branches mirror each other: music shows the controller alone, anything else
            // hides it and shows all four wrappers.
            if (data.isMusic()) {
                musicController.setVisibility(View.VISIBLE);
                topWrapper.setVisibility(View.GONE);
                bottomWrapper.setVisibility(View.GONE);
                leftRightWrapper.setVisibility(View.GONE);
                loadingWrapper.setVisibility(View.GONE);
            } else {
                musicController.setVisibility(View.GONE);
                topWrapper.setVisibility(View.VISIBLE);
                bottomWrapper.setVisibility(View.VISIBLE);
                leftRightWrapper.setVisibility(View.VISIBLE);
                loadingWrapper.setVisibility(View.VISIBLE);
            }
        }
    }

    public MusicControlsDelegate(BaseActivity paramBaseActivity) {
        super(paramBaseActivity);
    }
}
