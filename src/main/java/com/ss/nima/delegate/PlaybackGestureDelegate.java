/*
 * Turns touch gestures on a landscape player overlay into seeking, screen brightness changes and
 * control toggles. setRootView finds the views and then registers a listener on the touch view;
 * the listener and the helper methods share the seeking, adjusting, start-position, target and
 * brightness fields, which record which gesture is active. A press clears those flags, drag
 * callbacks start one gesture and refuse the others while it runs, and release commits a seek and
 * hides the center panel. Every panel shown or hidden here lives in the single center view, whose
 * child layouts are swapped to show either seek time or brightness.
 */
package com.ss.nima.delegate;

import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.aspect.PointPredicate;
import app.player.PlayerUtils;
import app.player2.PlayerController;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.common.util.DensityUtil;
import com.ss.nima.R;
import com.ss.nima.playback.PlaybackLandscapeTouchView;

import java.util.ArrayList;
import java.util.List;

public class PlaybackGestureDelegate extends PlaybackDelegate {

    public TextView currentTimeText;
    public View centerTouchView;
    public View topLayout;
    public View bottomLineView;
    public View adminPostView;
    public View settingLayout;
    public View errorLayout;
    public View dialogLayout;
    public TextView timeSplitText;
    public TextView totalTimeText;
    public PlaybackLandscapeTouchView touchView;
    /**
     * A touch inside any predicate is consumed by interceptTouch; null entries are skipped and an
     * empty list consumes nothing.
     */
    public List<PointPredicate> touchAreas = new ArrayList<>();
    /**
     * True from the first seek drag until release or the next press; while set, brightness drags
     * are ignored.
     */
    public boolean seeking;
    /**
     * Position sent to the player on release, clamped to the range 0 to duration.
     */
    public long seekTarget;
    /**
     * Read once when a seek drag begins; each later drag value is applied to it rather than to the
     * previous target, so the offset is measured from the drag start.
     */
    public long startPosition;// 滑动起始位置
    public boolean volumeAdjusting;
    public boolean brightnessAdjusting;
    /**
     * Window brightness as a fraction, read again before each change.
     */
    public float brightness;

    public PlaybackGestureDelegate(BaseActivity paramBaseActivity) {
        super(paramBaseActivity);
    }

    public final void bindTouchListeners() {
        touchView.addExcludedView(topLayout);
        touchView.addExcludedView(bottomLineView);
        touchView.addExcludedView(settingLayout);
        touchView.addExcludedView(dialogLayout);
        touchView.addExcludedView(adminPostView);
        touchView.addExcludedView(errorLayout);
        touchView.setOnTouchListener(new PlaybackLandscapeTouchView.OnTouchListener() {
            @Override
            public boolean isGestureEnabled() {
                return true;
            }

            @Override
            public boolean isTouchLocked() {
                return false;
            }

            @Override
            public boolean interceptTouch(float x, float y) {
                if (touchAreas.size() > 0) {
                    for (PointPredicate pointPredicate : touchAreas) {
                        if (pointPredicate != null && pointPredicate.contains(x, y)) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void onPress() {
                // The player's state checks by their names here: isFullScreen is idle (0), isAudioMode
                // preparing (1), isMuted paused (4) and isLooping error (-1).
                if (PlayerController.getInstance().getVideoPlayer().isFullScreen() || PlayerController.getInstance().getVideoPlayer().isAudioMode() || PlayerController.getInstance().getVideoPlayer().isPrepared() || PlayerController.getInstance().getVideoPlayer().isMuted() || PlayerController.getInstance().getVideoPlayer().isLooping() || PlayerController.getInstance().getVideoPlayer().isCompleted() || !isPlaybackFullScreen()) {
                    // 隐藏所有面板
                    hideSeekPanel();
                    // All three hide methods set the same center view to GONE, so any one of them
                    // clears whichever panel is showing.
                    hideBrightnessPanel();
                    hideVolumePanel();
                }
                // Flags are cleared whether or not panels were hidden, so each new touch starts
                // with no active gesture and a seek left unreleased from an earlier touch is
                // dropped without seeking.
                seeking = false;
                volumeAdjusting = false;
                brightnessAdjusting = false;
            }

            @Override
            public void onSingleTap(float x, float y) {
                if (checkTouchBlocked(x)) return;
                sendHideControlsEvent();
            }

            @Override
            public void onDoubleTap(float x, float y) {
                if (checkTouchBlocked(x)) return;
                // A double tap posts the same event as a single tap and then also flips the
                // full-screen state.
                sendHideControlsEvent();
                toggleControlsVisibility();
            }

            @Override
            public void onRelease() {
                if (seeking) {
                    // The seek is sent only here, once per drag; during the drag only the
                    // displayed time changes.
                    PlayerController.getInstance().getVideoPlayer().seekTo(seekTarget);
                    hideSeekPanel();
                    seeking = false;
                }
                if (brightnessAdjusting) {
                    hideBrightnessPanel();
                    brightnessAdjusting = false;
                }
                if (volumeAdjusting) {
                    hideVolumePanel();
                    volumeAdjusting = false;
                }
            }

            @Override
            public void onSeekChange(float paramFloat) {
                // 开始快进
                if (volumeAdjusting || brightnessAdjusting) {
                    // A brightness or volume gesture already in progress blocks seeking until
                    // release.
                    return;
                }
                // Only the first seek callback of a drag shows the panel and records the start
                // position; later callbacks skip this block.
                if (!seeking) {
                    seeking = true;
                    centerTouchView.setVisibility(View.VISIBLE);
                    // 记录起始位置
                    startPosition = PlayerController.getInstance().getVideoPlayer().getCurrentPosition();
                }
                // Always true by this point, since the block above sets seeking.
                if (seeking) {
                    seekByGesture(paramFloat);
                }
            }

            @Override
            public void onVolumeChange(float paramFloat) {
                // 开始调节亮度
                if (seeking || volumeAdjusting) {
                    return;
                }
                // Runs the same brightness logic as onBrightnessChange: the first call sets
                // brightnessAdjusting and shows the panel, and each call applies the value to the
                // window brightness.
                if (!brightnessAdjusting) {
                    brightnessAdjusting = true;
                    centerTouchView.setVisibility(View.VISIBLE);
                    brightness = PlayerUtils.getActivity(getActivity()).getWindow().getAttributes().screenBrightness;
                    // 尝试调整亮度。
                    if (brightness <= 0) {
                        // 如果亮度为0，则将其设置为50%。
                        brightness = 0.5f;
                    } else if (brightness < 0.01f) {
                        // 如果亮度低于1%，则将其设置为1%。
                        brightness = 0.01f;
                    }
                }
                if (brightnessAdjusting) {
                    applyBrightnessDelta(paramFloat);
                }
            }

            @Override
            public void onBrightnessChange(float paramFloat) {
                // 开始调节亮度
                if (seeking || volumeAdjusting) {
                    return;
                }
                if (!brightnessAdjusting) {
                    brightnessAdjusting = true;
                    centerTouchView.setVisibility(View.VISIBLE);
                    // The value read here is replaced at once, since applyBrightnessDelta reads
                    // the window brightness again before using it.
                    brightness = PlayerUtils.getActivity(getActivity()).getWindow().getAttributes().screenBrightness;
                    // 尝试调整亮度。
                    if (brightness <= 0) {
                        // 如果亮度为0，则将其设置为50%。
                        brightness = 0.5f;
                    } else if (brightness < 0.01f) {
                        // 如果亮度低于1%，则将其设置为1%。
                        brightness = 0.01f;
                    }
                }
                if (brightnessAdjusting) {
                    applyBrightnessDelta(paramFloat);
                }
            }

        });
    }

    public final boolean checkTouchBlocked(float paramFloat) {
        DensityUtil.getNotchHeight(getActivity());
        return false;
    }

    public final void toggleControlsVisibility() {
        setPlaybackFullScreen(!isPlaybackFullScreen());
    }

    public final void sendHideControlsEvent() {
        postEventCode(57351);
    }

    public final void seekByGesture(float deltaY) {
        long duration = PlayerController.getInstance().getVideoPlayer().getDuration();
        // A positive value moves back and a negative one forward; e.g. start 60000 with 0.5 gives
        // 60000 - 5000 = 55000, and with -2 gives 80000, capped at duration if that is smaller.
        seekTarget = Math.max(0, Math.min(duration, (long) (startPosition - deltaY * 10000)));
        showSeekProgress(seekTarget, duration, 0);
    }

    public final void hideSeekPanel() {
        if (centerTouchView != null) {
            centerTouchView.setVisibility(View.GONE);
        }
    }

    public final void hideVolumePanel() {
        if (centerTouchView != null) {
            centerTouchView.setVisibility(View.GONE);
        }
    }

    public final void hideBrightnessPanel() {
        if (centerTouchView != null) {
            centerTouchView.setVisibility(View.GONE);
        }
    }

    public final void showSeekProgress(long currentTime, long totalTime, int iNotchLen) {
        // Shows only the seek layout; the other two become INVISIBLE, so they keep their space in
        // the layout.
        centerTouchView.findViewById(R.id.layout_left_right).setVisibility(View.VISIBLE);
        centerTouchView.findViewById(R.id.layout_volume).setVisibility(View.INVISIBLE);
        centerTouchView.findViewById(R.id.layout_light).setVisibility(View.INVISIBLE);
        String strCurTime = PlayerUtils.formatTime(currentTime);
        String strTotalTime = PlayerUtils.formatTime(totalTime);
        currentTimeText.setText(strCurTime);
        totalTimeText.setText(strTotalTime);
    }

    public final void applyBrightnessDelta(float deltaY) {
        // Reading the window again on each call means the delta is added to the last applied
        // value, so successive calls accumulate. A negative value, such as the window default of
        // -1 that follows the system setting, falls into the first branch and starts from half
        // brightness.
        brightness = PlayerUtils.getActivity(getActivity()).getWindow().getAttributes().screenBrightness;
        // 尝试调整亮度。
        if (brightness <= 0) {
            // 如果亮度为0，则将其设置为50%。
            brightness = 0.5f;
        } else if (brightness < 0.01f) {
            // 如果亮度低于1%，则将其设置为1%。
            brightness = 0.01f;
        }
        // E.g. 0.4 with 0.25 gives 0.65, shown as 65; 0.9 with 0.3 gives 1.2, clamped to 1.0 and
        // shown as 100; 0.05 with -0.2 clamps to 0.01, shown as 1.
        float newBrightness = brightness + deltaY;
        // 确保亮度在0.01和1之间。
        newBrightness = Math.max(0.01f, Math.min(newBrightness, 1.0f));
        // 应用亮度。
        WindowManager.LayoutParams lp = PlayerUtils.getActivity(getActivity()).getWindow().getAttributes();
        lp.screenBrightness = newBrightness;
        // The change takes effect only when the attributes are set back on the window; editing lp
        // alone does not update it.
        PlayerUtils.getActivity(getActivity()).getWindow().setAttributes(lp);
        // 以百分比显示新亮度。
        showBrightnessProgress((int) (newBrightness * 100));
    }

    public final void showBrightnessProgress(int brightness) {
        centerTouchView.findViewById(R.id.layout_left_right).setVisibility(View.INVISIBLE);
        centerTouchView.findViewById(R.id.layout_volume).setVisibility(View.INVISIBLE);
        centerTouchView.findViewById(R.id.layout_light).setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) centerTouchView.findViewById(R.id.pb_light);
        progressBar.setProgress(brightness);
    }


    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        touchView = (PlaybackLandscapeTouchView) rootView.findViewById(R.id.playbackLandscapeTouchView);
        centerTouchView = rootView.findViewById(R.id.layout_video_player_center_touch);
        topLayout = rootView.findViewById(R.id.layout_video_player_top);
        bottomLineView = rootView.findViewById(R.id.v_line_bottom);
        adminPostView = rootView.findViewById(R.id.v_admin_post);
        errorLayout = rootView.findViewById(R.id.layout_video_player_error);
        settingLayout = rootView.findViewById(R.id.layout_player_setting);
        dialogLayout = rootView.findViewById(R.id.layout_video_player_dialog);
        currentTimeText = (TextView) rootView.findViewById(R.id.tv_time_cur);
        timeSplitText = (TextView) rootView.findViewById(R.id.tv_time_split);
        totalTimeText = (TextView) rootView.findViewById(R.id.tv_time_total);
        // Comes last, since the listener setup registers the views found above and the callbacks
        // use them.
        bindTouchListeners();
    }

    @Override
    public void onEventBusMainThread(EventWrapper paramEventWrapper) {
        if (paramEventWrapper == null) return;
        // This event hides only the panel; the flags stay set, so a seek in progress is still sent
        // to the player on release.
        if (paramEventWrapper.getEventCode() == 57350) {
            if (brightnessAdjusting) {
                // 如果亮度正在调整，则隐藏亮度视图。
                hideBrightnessPanel();
            }
            if (seeking) {
                // 如果正在搜索，则隐藏搜索视图。
                hideSeekPanel();
            }
            if (volumeAdjusting) {
                // 如果音量正在调整，则隐藏音量视图。
                hideVolumePanel();
            }
        }
    }

}
