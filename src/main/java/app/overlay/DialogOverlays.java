/*
 * Shows a dialog view in its own window over an Activity and removes it again. attachWhenReady
 * adds the view at once if the decor view is attached, and otherwise posts the add to that view.
 * addOverlayWindow wraps the view in a FrameLayout that is added to the WindowManager, and
 * dismissDialog removes that wrapper through the view's parent. With DialogX.globalHoverWindow the
 * window is a system overlay that needs the draw-over-apps permission.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;

public class DialogOverlays {

    public static void dismissDialog(View v) {// 将 view 的父容器从 WindowManager 中移除
        // The tag must be the view's BaseDialog or the cast throws; with no tag or no owning
        // Activity nothing is removed.
        BaseDialog baseDialog = (BaseDialog) v.getTag();
        if (baseDialog != null && baseDialog.getOwnActivity() != null) {
            WindowManager windowManager = (WindowManager) baseDialog.getOwnActivity().getSystemService(Context.WINDOW_SERVICE);
            // For a view shown by addOverlayWindow the parent is the window's root wrapper, so the
            // whole window goes.
            windowManager.removeViewImmediate((View) v.getParent());
        }
    }

    public static void attachWhenReady(final Activity activity, View dialogView, boolean cover) {//保证 View 实现 attach
        try {
            if (activity.getWindow().getDecorView().isAttachedToWindow()) {
                addOverlayWindow(activity, dialogView, cover);
            } else {
                Activity context = activity;
                // The posted add runs later, from the decor view's message queue.
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        addOverlayView(context, dialogView, cover);
                    }
                });
            }
        } catch (Exception e) {
            // A null Activity lands here through the failed getWindow call and is ignored, as is a
            // destroyed one.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            addOverlayWindow(activity, dialogView, cover);
        }
    }

    public static void addOverlayWindow(final Activity activity, View dialogView, boolean cover) {
        // Without the permission nothing is shown: a toast and the permission settings screen
        // appear, and the dialog must be attached again later.
        if (DialogX.globalHoverWindow && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
            Toast.makeText(activity, "使用 DialogX.globalHoverWindow 必须开启悬浮窗权限", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            activity.startActivity(intent);
            return;
        }
        FrameLayout frameLayout = new FrameLayout(activity);
        // A view has at most one parent, so it is detached before wrapping.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        frameLayout.addView(dialogView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.format = PixelFormat.TRANSPARENT;
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android 8.0 and TYPE_PHONE before
        // that; otherwise the window is a dialog attached to the Activity.
        if (DialogX.globalHoverWindow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        }

        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        // Without cover, touches on the dialog view are forwarded to an Activity, whose result
        // says whether they were consumed.
        if (!cover) {
            dialogView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Scanned from the end, so the last entry whose getOwnActivity() is this activity
                    // decides; a null getDialogView() leaves the touch unconsumed.
                    for (int i = BaseDialog.getRunningDialogList().size() - 1; i >= 0; i--) {
                        BaseDialog dialog = BaseDialog.getRunningDialogList().get(i);
                        if (dialog.getOwnActivity() == activity) { //找到关联 Activity 的 BaseDialog
                            if (dialog.getDialogView() == null) {
                                return false;
                            } else {
                                return dialog.getOwnActivity().dispatchTouchEvent(event);
                            }
                        }
                    }
                    // No running dialog belongs to this Activity, so the touch goes to it
                    // directly.
                    return activity.dispatchTouchEvent(event);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android 9 the window may extend into a cutout on the short edges.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        windowManager.addView(frameLayout, layoutParams);
    }

    public static void addOverlayView(Activity activity, View dialogView, boolean cover) {
        addOverlayWindow(activity, dialogView, cover);
    }
}
