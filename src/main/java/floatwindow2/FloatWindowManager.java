/*
 * Singleton that owns the single floating window. show checks the context and the overlay
 * permission, then builds layout params, restores the saved position or a default one, creates the
 * FloatView and adds it through WindowHelper. dismiss removes the view and stores its position in
 * the MMKV store under a fixed key, so the next show reopens the window where it was left. The
 * idle flag records whether a window is showing and stops a second one from being added.
 */
package floatwindow2;

import android.content.Context;
import android.view.WindowManager;

import cache.MmkvStore;

import com.ss.common.util.DensityUtil;
import com.ss.common.util.ToastUtils2;
import com.ss.nima.module.desk_window.fw_ui.FloatListener;
import com.ss.nima.module.desk_window.fw_ui.LastFloatViewInfo;

import permission.FloatPermissionHelper;

public class FloatWindowManager {

    public Context context;
    public FloatView floatView;
    /**
     * True when no window is showing. createAndShow clears it first, and dismiss sets it again.
     */
    public boolean idle = true;

    public static FloatWindowManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder class, so the instance is created on first access, and class initialisation
     * guarantees a single instance.
     */
    public static class InstanceHolder {
        public static final FloatWindowManager INSTANCE = new FloatWindowManager();

        public static FloatWindowManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }


    //判空 判权限 显示或者自定义ui
    public void show(Context context) {
        if (context == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // Stored before the permission check, so dismiss later removes the view with this same
        // context.
        this.context = context;
        if (!FloatPermissionHelper.getInstance().hasPermission(context)) {
            //没有权限
            FloatPermissionHelper.getInstance().requestPermission(context);
            ToastUtils2.show(context, "has no permission to show float window");
            // Returns without marking the manager busy, so a later show tries again once
            // permission has been granted.
            return;
        }
        createAndShow(context);
    }

    public void dismiss() {
        idle = true;
        if (floatView != null) {
            floatView.onRemove();
            WindowHelper.removeView(context, floatView);
            // Saved after removal but before floatView is nulled, because saveLastPosition reads
            // the position from the view.
            saveLastPosition();
            floatView = null;
        }
    }

    public boolean isShowing() {
        return !idle;
    }

    public final void createAndShow(Context context) {
        idle = false;
        int screenHeight = DensityUtil.getScreenHeight(context);
        WindowManager.LayoutParams layoutParams = WindowHelper.createLayoutParams(context);
        LastFloatViewInfo lastInfo = loadLastPosition(context);
        if (lastInfo != null) {
            layoutParams.x = lastInfo.x;
            layoutParams.y = lastInfo.y;
        } else {
            layoutParams.x = DensityUtil.dp2px(context, 20.0F);
            // The default position is 20dp from the left and 70dp below the vertical middle of the
            // screen.
            layoutParams.y = (screenHeight / 2) + DensityUtil.dp2px(context, 70.0F);
            lastInfo = new LastFloatViewInfo();
        }
        floatView = new FloatView(context, layoutParams, lastInfo);
        attachListener();
        WindowHelper.addView(context, layoutParams, floatView);
    }

    public final void attachListener() {
        if (floatView == null || context == null) {
            return;
        }
        floatView.setFloatListener(new FloatListener() {
        });
    }

    public final void saveLastPosition() {
        if (floatView==null){
            return;
        }
        LastFloatViewInfo lastInfo = floatView.getLastFloatViewInfo();
        if (lastInfo != null) {
            MmkvStore.getStore("AppModuleSp").putObject("SP_FLOAT_WIN_INFO", lastInfo);
        }
    }

    public final LastFloatViewInfo loadLastPosition(Context context) {
        LastFloatViewInfo lastInfo = (LastFloatViewInfo) MmkvStore.getStore("AppModuleSp").getObject("SP_FLOAT_WIN_INFO");
        return lastInfo;
    }

}
