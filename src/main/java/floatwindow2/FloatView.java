/*
 * Content view of a floating overlay window. It inflates the float layout, lets the user drag the
 * window by its top area, and treats a short touch on the message view as a tap. Touches on the
 * top view go through onTouch to onTouchEvent. On down it records the grip and the starting point.
 * On move it shifts the window once the finger has travelled at least moveThreshold pixels. On
 * release it uses the touch slop to decide whether the gesture was a tap. Moving writes the
 * position into the layoutParams shared with the window manager, and getLastFloatViewInfo copies
 * that position back out for saving.
 */
package floatwindow2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;
import com.ss.nima.module.desk_window.fw_ui.FloatListener;
import com.ss.nima.module.desk_window.fw_ui.LastFloatViewInfo;

import java.util.List;

import logging.Logger;
import shell.ShellExecutor;

/**
 * 具体负责一个window上绘制的view  上层负责window的初始化和更新操作 比如添加view
 */
@SuppressLint("ViewConstructor")
public class FloatView extends RelativeLayout {

    /**
     * Minimum straight-line distance, in raw pixels from the down point, before a move starts. It
     * is static, so every FloatView shares it.
     */
    public static int moveThreshold = 20;
    public View messageView;
    public View bodyView;
    public View topBodyView;
    public LastFloatViewInfo lastInfo;
    public FloatListener listener;
    public WindowManager.LayoutParams layoutParams = null;
    public Context context;

    //ACTION_DOWN的点
    public float downRawX;
    public float downRawY;

    //滑动中的点
    public float rawX;
    public float rawY;
    //按下时触点在view内的坐标
    public float touchOffsetX;
    public float touchOffsetY;


    public int downX = 0;//ACTION_DOWN的x点
    public int downY = 0;//ACTION_DOWN的y点
    public boolean isDrag = false;

    /**
     * Routes touches on the top view into this view's onTouchEvent, where the drag and tap
     * handling lives.
     */
    public final View.OnTouchListener touchListener = this::onTouch;

    public FloatView(Context context, WindowManager.LayoutParams layoutParams, LastFloatViewInfo lastFloatViewInfo) {
        super(context);
        this.context = context;
        this.layoutParams = layoutParams;
        this.lastInfo = lastFloatViewInfo;
        // The fields are assigned before initViews because it reads lastInfo.
        initViews();
    }

    public void onRemove() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setLastInfo(LastFloatViewInfo lastInfo) {
        if (lastInfo != null) {
            // A null argument is ignored, so this setter never clears existing info.
            this.lastInfo = lastInfo;
        }
    }

    public void setFloatListener(FloatListener floatListener) {
        this.listener = floatListener;
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nn_float_view_layout, this);
        messageView = view.findViewById(R.id.tv_message);
        bodyView = view.findViewById(R.id.rl_float_view_body);
        topBodyView = view.findViewById(R.id.v_top_body);
        topBodyView.setOnTouchListener(touchListener);
        setLastInfo(lastInfo);
    }

    private boolean onTouch(View v, MotionEvent event){
        return onTouchEvent(event);
    }

    /**
     * 判断点击是否在可点击区域外部
     */
    public final boolean isOutsideBody(MotionEvent event) {
        Rect rect = new Rect();
        bodyView.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        return false;
    }

    public LastFloatViewInfo getLastFloatViewInfo() {
        // Created lazily so that callers always receive a non-null info to persist.
        if (lastInfo == null) {
            lastInfo = new LastFloatViewInfo();
        }
        // Copies the window's current offsets, so the returned info reflects the end of the last
        // drag.
        lastInfo.x = layoutParams.x;
        lastInfo.y = layoutParams.y;
        return lastInfo;
    }

    public final void moveView(){
        // Subtracting the grip offset recorded at ACTION_DOWN keeps the finger over the same point
        // of the touched view. For example, a grip at local (30,10) with the finger at raw
        // (200,500) places the window at (170,490).
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        // This mutates the shared layoutParams in place, and getLastFloatViewInfo later reads it
        // back as the saved position.
        WindowHelper.updateView(context,this, layoutParams);
    }


    /**
     * ACTION_DOWN时记录按下位置，按下点在主体区域内时不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                if (!isOutsideBody(ev)) {
                    return false;//return false可以给子View处理点击事件
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = x - downX;
                int offsetY = y - downY;
                Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                break;
            case MotionEvent.ACTION_UP:
                isDrag = false;
                break;
        }
        // isDrag is reset on down and up and returned as the intercept decision, so while it is
        // false the children keep receiving the gesture.
        return isDrag;
    }

    /**
     * ACTION_MOVE的过程中控制窗口的移动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are captured on every action, so the release can be compared against the
        // down point.
        rawX = event.getRawX();
        rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = rawX - downRawX;
                float offsetY = rawY - downRawY;
                double distance2 = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                // A move of (12,16) gives distance 20, which is not below 20, so the window moves.
                // A move of (9,12) gives 15 and is consumed without moving.
                if (distance2 < moveThreshold) {
                    return true;
                }
                moveView();
                break;
            case MotionEvent.ACTION_UP:
                // The tap is decided at release from the last raw point. A gesture that moved away
                // and came back within the slop still counts as a tap.
                if (isClickGesture()) {
                   handleTap();
                }
                break;
        }
        return true;
    }

    /**
     * 判断当前手势是否为点击手势</br>
     * 由touchslop控制，防止误触(大于系统滚动最小值)
     */
    public final boolean isClickGesture() {
        return TouchUtils.isWithinSlop(context, rawX, rawY, downRawX, downRawY);
    }

    //点击落在消息view上时的处理
    public final void handleTap() {
        // Uses the down point, so a tap counts only if it started inside the message view.
        if (TouchUtils.isTouchInView(messageView, (int) downRawX, (int) downRawY)) {
            ToastUtils2.show(context,"你点击了我");
            // The callback passed to ShellExecutor only logs that the command finished.
            ShellExecutor.run(new ShellExecutor.Callback() {
                @Override
                public void onFinished() {
                    Logger.debug("ttt 执行完毕");
                }
            }, "su -c am start -a android.media.action.STILL_IMAGE_CAMERA");
            // Asks for at most one running task. The first entry is the most recent, and its top
            // activity is shown in a toast.
            ActivityManager manager= (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            //获取当前正在运行的task
            List<ActivityManager.RunningTaskInfo> taskInfos=manager.getRunningTasks(1);
            // Returns without a toast when no task is reported.
            if (taskInfos.isEmpty()) {
                return;
            }
            ActivityManager.RunningTaskInfo info=taskInfos.get(0);
            ComponentName componentName=info.topActivity;
            String name="shortClassName"+componentName.getShortClassName()+" className "+componentName.getClassName()+" packageName "+componentName.getPackageName();
            ToastUtils2.show(context.getApplicationContext(), name);
        }

    }

}
