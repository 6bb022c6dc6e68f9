/*
 * Turns raw touches on the player surface into tap, press and drag callbacks on an
 * OnTouchListener, all delivered through a main-looper Handler. A down starts a 300 ms window that
 * counts taps and then reports a single or double tap. A drag beyond touchSlop cancels that window
 * and instead reports volume or brightness for vertical moves and seek for horizontal moves. Drag
 * values are fractions of the view size, measured from the down point. Touches are not handled
 * while the listener reports a lock, claims the point through interceptTouch, or the point falls
 * inside a visible excluded view.
 */
package com.ss.nima.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ss.base.common.EventWrapper;
import com.ss.common.util.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 触摸事件处理模块组件
 */
public class PlaybackLandscapeTouchView extends View {
  /**
   * 滑动间隙大于10, 认为是滑动动作
   */
  public static final int touchSlop = DensityUtil.dp2px(10);
  /**
   * May be null; every callback checks it before use.
   */
  public PlaybackLandscapeTouchView.OnTouchListener touchListener;

  /**
   * Message what codes for the handler; they only need to differ from one another.
   */
  private static final int MSG_LONG_PRESS = 10000;
  private static final int MSG_VOLUME_CHANGE = 10002;
  private static final int MSG_BRIGHTNESS_CHANGE = 10001;
  /**
   * 快进或快退
   */
  private static final int MSG_SEEK_CHANGE = 10005;
  private static final int MSG_TOUCH_DOWN = 10003;
  private static final int MSG_TOUCH_UP = 10004;

  /**
   * 滑屏的手指按下时的(x,y)值
   */
  public float startX, startY;

  /**
   * Visible views in this list swallow touches that land inside their on-screen bounds.
   */
  public ArrayList<View> excludedViews = new ArrayList<>();

  public boolean suppressTouch = false;

  /**
   * 短按，双击
   */
  public int tapCount = 0;

  /**
   * 滑屏动作
   */
  public boolean gestureActive = false;

  /**
   * Built on the main looper, so every listener callback runs on the UI thread.
   */
  @SuppressLint("HandlerLeak")
  public Handler handler = null;

  public PlaybackLandscapeTouchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initHandler();
  }

  public PlaybackLandscapeTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initHandler();
  }

  public void setOnTouchListener(PlaybackLandscapeTouchView.OnTouchListener onTouchListener){
    this.touchListener = onTouchListener;
  }

  /**
   * Maps each message code to its handler method. Both constructors call this, so handler is set
   * once construction finishes.
   */
  public final void initHandler(){
    handler = new Handler(Looper.getMainLooper()){
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what){
          case MSG_LONG_PRESS:
            onTapTimeout();
            break;
          case MSG_BRIGHTNESS_CHANGE:
            onBrightnessMessage(msg);
            break;
          case MSG_VOLUME_CHANGE:
            onVolumeMessage(msg);
            break;
          case MSG_TOUCH_DOWN:
            if(touchListener != null){
              touchListener.onPress();
            }
            break;
          case MSG_TOUCH_UP:
            if(touchListener != null){
              touchListener.onRelease();
            }
            break;
          case MSG_SEEK_CHANGE:
            onSeekMessage(msg);
            break;
        }
      }
    };
  }

  /**
   * Duplicates are ignored, so a view registered twice is checked only once.
   */
  public void addExcludedView(View view) {
    if (excludedViews.contains(view) == false) {
      excludedViews.add(view);
    }
  }

  public final void onTouchMove(float x, float y) {
    boolean isSeeking = touchListener != null && touchListener.isGestureEnabled();
    if(isSeeking == false){
      return;
    }

    int w = getWidth();
    int h = getHeight();
    // 上下移动，调节音量或亮度
    float dyMove = Math.abs(y - startY);
    float dxMove = Math.abs(x - startX);
    // Both dimensions must be positive so the divisions below are defined. Crossing touchSlop
    // turns the pending tap into a drag.
    if (dyMove > touchSlop && w > 0 && h > 0) {
      // 滑动时取消单击/双击判定
      tapCount = 0;
      handler.removeMessages(MSG_LONG_PRESS);

      // Positive for upward drags: height 1000, startY 800 and y 600 give 0.2. The value is
      // relative to the down point, not to the previous move.
      float percent = (startY - y) / h;
      // Volume needs both the start and current x to the right of two-fifths of the width, and
      // brightness needs both to the left. A drag that crosses that line, or sits exactly on it,
      // changes neither.
      if (startX > w * 2.0 / 5 && x > w * 2.0 / 5) {   // 调节音量
        gestureActive = true;
        // 调节滑屏动作前，有可能上个滑屏动作未处理完，去掉它
        handler.removeMessages(MSG_VOLUME_CHANGE);

        Message msg = handler.obtainMessage(MSG_VOLUME_CHANGE);
        msg.obj = percent;
        handler.sendMessage(msg);
      }
      else if (startX < w * 2.0 / 5 && x < w * 2.0 / 5) {    // 调节亮度
        gestureActive = true;

        // 同上
        handler.removeMessages(MSG_BRIGHTNESS_CHANGE);

        Message msg = handler.obtainMessage(MSG_BRIGHTNESS_CHANGE);
        msg.obj = percent;
        handler.sendMessage(msg);
      }
    }

    // 左右移动，快进或者快退
    if (dxMove > touchSlop && w > 0 && h > 0) {
      // 滑动时取消单击/双击判定
      tapCount = 0;
      handler.removeMessages(MSG_LONG_PRESS);

      // Positive when dragging left: width 2000, startX 900 and x 500 give 0.2. A diagonal move
      // past touchSlop on both axes sends a seek as well as a volume or brightness message.
      float percent = (startX - x) / w;
      gestureActive = true;

      // 同上
      handler.removeMessages(MSG_SEEK_CHANGE);

      Message msg = handler.obtainMessage(MSG_SEEK_CHANGE);
      msg.obj = percent;
      handler.sendMessage(msg);
    }
  }

  /**
   * Null or hidden views are skipped, and the search stops at the first hit.
   */
  public final boolean isTouchInExcludedView(float x, float y) {
    boolean inExcludedView = false;

    if (excludedViews.size() > 0) {
      for (View excludedView : excludedViews) {
        boolean isTouchIn = (excludedView != null && excludedView.isShown() && isTouchInView(excludedView, x, y));
        if (isTouchIn == true) {
          inExcludedView = true;
          break;
        }
      }
    }

    return inExcludedView;
  }

  /**
   * The start point is overwritten on every down, so a double tap reports the second press's
   * position.
   */
  public final boolean onTouchDown(float x, float y){
    PlaybackLandscapeTouchView.OnTouchListener listener = touchListener;
    boolean isSeeking = listener != null && listener.isGestureEnabled();
    startX = x;
    startY = y;
    suppressTouch = true;

    tapCount++;

    // Only the first down of a sequence clears all queued messages and starts the 300 ms timeout.
    // A second down inside that window just raises tapCount.
    if (tapCount == 1) {
      handler.removeCallbacksAndMessages(null);

      // 双击触发
      handler.sendEmptyMessageDelayed(MSG_LONG_PRESS, 300L);
    }

    handler.sendEmptyMessage(MSG_TOUCH_DOWN);

    suppressTouch = false;
    // This return value decides whether the view keeps the touch stream. Returning false on a down
    // means the later moves and ups of that gesture are not delivered here.
    return isSeeking;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Despite the variable name, this holds the listener's lock state; when true, no gesture
    // handling runs.
    boolean isSeeking = touchListener != null && touchListener.isTouchLocked();
    float x = event.getRawX();
    float y = event.getRawY();
    boolean isInExcludedView = isTouchInExcludedView(x, y);

    boolean isTouchIn = false;
    if (touchListener != null) {
      isTouchIn = touchListener.interceptTouch(x, y);
    }

    // Posted on every up, before and regardless of the checks below.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      EventBus.getDefault().post(new EventWrapper<>(57350));
    }

    if (isSeeking == false
            && isTouchIn == false
            && isInExcludedView == false
            && suppressTouch == false) {
      switch (event.getAction()) {
        // 按下
        case MotionEvent.ACTION_DOWN:
          return onTouchDown(x, y);
        case MotionEvent.ACTION_MOVE:
          onTouchMove(x, y);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_POINTER_UP:
          onTouchUp();
          break;
      }

      return super.onTouchEvent(event);
    }

    return super.onTouchEvent(event);
  }

  /**
   * Resolves the tap window: two or more downs give a double tap and one gives a single tap. Any
   * drag in between suppresses both, and the count then resets.
   */
  public final void onTapTimeout(){
    if (tapCount >= 2 && gestureActive == false) {
      // 双击
      if (touchListener != null) {
        touchListener.onDoubleTap(startX, startY);
      }
    } else if (tapCount == 1 && gestureActive == false) {
      // 单击
      if (touchListener != null) {
        touchListener.onSingleTap(startX, startY);
      }
    }
    tapCount = 0;
  }

  /**
   * Clears the drag flag so the next touch sequence can report taps again.
   */
  public final void onTouchUp(){
    gestureActive = false;
    handler.sendEmptyMessage(MSG_TOUCH_UP);
  }

  public final void onBrightnessMessage(Message msg){
    // The obj was boxed from a float in onTouchMove, so this cast matches.
    float percent = (float) msg.obj;
    if (touchListener != null) {
      touchListener.onBrightnessChange(percent);
    }
  }

  public final void onVolumeMessage(Message msg){
    float percent = (float) msg.obj;
    if (touchListener != null) {
      touchListener.onVolumeChange(percent);
    }
  }

  public final void onSeekMessage(Message msg){
    float percent = (float) msg.obj;
    if (touchListener != null) {
      touchListener.onSeekChange(percent);
    }
  }

  /**
   * Bounds come from the on-screen location plus the measured size, matching the raw coordinates
   * passed in; points on the edges count as inside.
   */
  public final boolean isTouchInView(View view, float x, float y) {
    if (view == null) {
      return false;
    }

    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int right = left + view.getMeasuredWidth();
    int bottom = top + view.getMeasuredHeight();
    boolean isTouchIn = y >= top && y <= bottom && x >= left && x <= right;

    return isTouchIn;
  }

  /**
   * Drag percentages arrive with the signs set in onTouchMove: positive for upward drags and for
   * leftward drags.
   */
  public interface OnTouchListener{
    boolean interceptTouch(float x, float y);

    /**
     * Gates all drag reporting and decides whether a down is consumed.
     */
    boolean isGestureEnabled();

    boolean isTouchLocked();

    /**
     * 双击
     */
    void onDoubleTap(float x, float y);

    /**
     * 单击
     */
    void onSingleTap(float x, float y);

    void onPress();

    void onRelease();

    void onVolumeChange(float percent);

    void onSeekChange(float percent);

    void onBrightnessChange(float percent);
  }
}
