/*
 * Resizes two full-screen containers and switches the system bars in response to events: 57345
 * applies the layout again, 57348 enters immersive mode and 57349 leaves it. The layout is chosen
 * by isPlaybackFullScreen, which reports whether the host playback activity is playing. Both
 * layout paths stretch the texture and controller containers to MATCH_PARENT and create
 * FrameLayout params when none exist. The normal path also resets the window through DensityUtil
 * first. The views come from setRootView, and each step skips a container that was not found.
 */
package com.ss.nima.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.common.util.DensityUtil;
import com.ss.nima.R;

public class FullScreenDelegate extends PlaybackDelegate {

    public FrameLayout textureContainer;
    public FrameLayout controllerContainer;
    /**
     * True at start and after exitImmersive, false after enterImmersive. It only changes when
     * DensityUtil reports immersive support.
     */
    public boolean fullScreen = true;

    public FullScreenDelegate(BaseActivity activity) {
        super(activity);
    }

    public final void toggleLayout() {
        // A playing host gets the full layout. Anything else, including a host that is not a
        // PlaybackVideoActivity, gets the normal one.
        if (this.isPlaybackFullScreen()) {
            applyFullLayout();
        } else {
            applyNormalLayout();
        }
    }


    public final void applyFullLayout() {
        // Repeats the caller's check, so a direct call while not playing changes nothing.
        if (!isPlaybackFullScreen()) {
            return;
        }
        if (textureContainer != null) {
            getActivity();
            // Casts without checking, so the container must carry FrameLayout.LayoutParams.
            // applyNormalLayout checks the type instead.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureContainer.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            textureContainer.setLayoutParams(params);
        }
        if (null != controllerContainer) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) controllerContainer.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            controllerContainer.setLayoutParams(params);
        }
    }

    public final void applyNormalLayout() {
        // The window reset runs first and always, even when neither container was bound.
        DensityUtil.resetWindow(getActivity());
        if (null != textureContainer) {
            // Params of any other type are left alone rather than cast.
            if (textureContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureContainer.getLayoutParams();
                if (params == null) {
                    params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                textureContainer.setLayoutParams(params);
            }
        }
        if (null != controllerContainer) {
            if (controllerContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) controllerContainer.getLayoutParams();
                if (params == null) {
                    params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                controllerContainer.setLayoutParams(params);
            }
        }
    }

    /**
     * 进入沉浸模式
     */
    public void enterImmersive() {
        if (getActivity() == null) {
            return;
        }
        // On devices without immersive support, neither the flags nor fullScreen change.
        if (DensityUtil.supportsImmersive()) {
            fullScreen = false;
            // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide
            // again without the flags being cleared.
            getActivity()
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 退出沉浸模式
     */
    public void exitImmersive() {
        if (getActivity() == null) {
            return;
        }
        if (DensityUtil.supportsImmersive()) {
            fullScreen = true;
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all three flags set by enterImmersive at
            // once.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        textureContainer = rootView.findViewById(R.id.fullScreenTexture);
        controllerContainer = rootView.findViewById(R.id.fullScreenController);
    }

    @Override
    public void onEventBusMainThread(EventWrapper event) {
        super.onEventBusMainThread(event);
        if (event == null) {
            return;
        }
        if (event.getEventCode() == 57348) {
            enterImmersive();
        } else if (event.getEventCode() == 57349) {
            exitImmersive();
        } else if (event.getEventCode() == 57345) {
            toggleLayout();
        }
    }
}
