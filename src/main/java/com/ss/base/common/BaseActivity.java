/*
 * Base screen that inflates the layout from getLayoutId, colors the status bar, and forwards each
 * lifecycle callback, activity result, permission result and new intent to an
 * ActivityDelegateDispatcher created on first use. Key presses go first to weakly held
 * KeyDispatcher listeners, then to delegates, then to onHandleKeyDown. Main-thread EventBus events
 * either close the screen or are passed to delegates, used to track foreground state, and handed
 * to onBusEvent while the screen is resumed. Subclasses override the hook methods for layout,
 * status bar color, keys and events.
 */
package com.ss.base.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ss.base.R;
import com.ss.base.core.BaseModuleActivity;

import app.base.ActivityDelegate;
import app.base.ActivityDelegateDispatcher;
import app.base.StatusBarUtil;

import app.module.ModuleSpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名称：BaseActivity
 * 类描述：基本Activity
 */

public abstract class BaseActivity extends BaseModuleActivity {
    public Context activity;
    public View contentView;

    public ActivityDelegateDispatcher activityHelper;
    public KeyDispatcher keyDispatcher;

    public boolean inBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        int layoutId = getLayoutId();
        // A layout id of 0 or less skips both inflation and status bar coloring, so the subclass
        // must set its own content.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(this).inflate(layoutId, null);
            setContentView(contentView);
            applyStatusBarColor();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityHelper().dispatchActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivityHelper().dispatchDestroy();
        // Delegates get the destroy callback before they are removed.
        getActivityHelper().clearDelegates();
    }

    /**
     * 处理事件总线主线程事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMainThread(EventWrapper event) {
        if (event == null) return;
        // 关闭页面事件
        if (event.getEventCode() == 28673) {
            // Finishes with no exit animation; this event is not passed to delegates or to
            // onBusEvent.
            finish();
            overridePendingTransition(0, 0);
        } else {
            getActivityHelper().dispatchEventBusMainThread(event);
            updateBackgroundState(event);
            // Delegates and the background flag see every other event, but onBusEvent runs only
            // while the screen is resumed.
            if (isResumed()) {
                onBusEvent(event);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuits: the first handler that returns true stops the later ones and the default
        // handling.
        if (dispatchKeyToListeners(keyCode, event) ||
                dispatchKeyToDelegates(keyCode, event) ||
                onHandleKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Exceptions thrown by delegates here are caught and dropped without logging.
        try {
            getActivityHelper().dispatchNewIntent(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        getActivityHelper().dispatchPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivityHelper().dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getActivityHelper().dispatchRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityHelper().dispatchResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Exceptions thrown by delegates are logged and do not interrupt onStart.
            getActivityHelper().dispatchStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivityHelper().dispatchStop();
    }

    public ActivityDelegateDispatcher getActivityHelper() {
        // Created lazily, so each dispatch call has a dispatcher even when no delegate was ever
        // registered.
        if (activityHelper == null) {
            activityHelper = new ActivityDelegateDispatcher();
        }

        return activityHelper;
    }


    public final KeyDispatcher getKeyDispatcher() {
        if (keyDispatcher == null) {
            keyDispatcher = new KeyDispatcher();
        }
        return keyDispatcher;
    }

    public final boolean dispatchKeyToListeners(int keyCode, KeyEvent event) {
        return getKeyDispatcher().dispatchKeyEvent(keyCode, event);
    }

    private boolean dispatchKeyToDelegates(int keyCode, KeyEvent event) {
        return getActivityHelper().dispatchKeyDown(keyCode, event);
    }

    public void updateBackgroundState(EventWrapper event) {
        // Any other code leaves inBackground unchanged; the flag starts false.
        switch (event.getEventCode()) {
            // 应用回到前台
            case 57346:
                inBackground = false;
                break;
            // 应用进入后台
            case 57347:
                inBackground = true;
                break;
        }
    }

    public void registerCommand(ActivityDelegate command) {
        getActivityHelper().addDelegate(command);
    }

    /**
     * Hook; return true to consume the key and skip the default handling.
     */
    public boolean onHandleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 子类实现以处理事件总线事件
     */
    public void onBusEvent(EventWrapper event) {

    }

    /**
     * 返回布局资源ID
     */
    public abstract int getLayoutId();

    /**
     * 创建module
     */
    @Override
    public ArrayMap<String, ModuleSpec> createModules() {
        // The base screen declares no modules.
        return null;
    }

    public <T extends View> T findView(int id) {
        // Unchecked cast; a wrong T fails with ClassCastException where the result is assigned.
        return (T) this.findViewById(id);
    }

    public BaseActivity getSelf() {
        return this;
    }

    public String getStringRes(int resId) {
        return getResources().getString(resId);
    }

    public int getColorCompat(int resId) {
        return getResources().getColor(resId);
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    public void addKeyListener(KeyDispatcher.KeyListener listener) {
        // KeyDispatcher holds the listener weakly and asks it before any older listener.
        getKeyDispatcher().addListener(listener);
    }

    public void removeKeyListener(KeyDispatcher.KeyListener listener) {
        getKeyDispatcher().removeListener(listener);
    }

    public int getStatusBarColorRes() {
        return 0;
    }

    public boolean isBackPressEnabled() {
        return true;
    }

    public boolean isStatusBarTintEnabled() {
        return true;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * 设置状态栏颜色和文字颜色。
     */
    public void applyStatusBarColor() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isStatusBarTintEnabled()) {
                    int statusBarColor = 0;
                    // A subclass color resource takes priority; a return of 0 falls back to
                    // colorPrimaryDark.
                    if (getStatusBarColorRes() != 0) {
                        statusBarColor = getColorCompat(getStatusBarColorRes());
                    } else {
                        statusBarColor = getColorCompat(R.color.colorPrimaryDark);
                    }

                    StatusBarUtil.setStatusBarColor2(this, statusBarColor, 0);
                    // 当状态栏颜色颜色为白色和透明时，状态栏文字颜色需要反转。
                    if (statusBarColor == Color.WHITE || statusBarColor == 0) {
                        disableStatusBarTint();
                    } else {
                        enableStatusBarTint();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while coloring is logged, and the screen still opens.
            e.printStackTrace();
        }
    }

    public void disableStatusBarTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarDarkMode(this);
        }
    }

    public void enableStatusBarTint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.clearStatusBarDarkMode(this);
        }
    }

    public void postEvent(EventWrapper event) {
        EventBus.getDefault().post(event);
    }

    public void postEventCode(int eventCode) {
        // Wraps the code with null data and both args at 0.
        postEvent(new EventWrapper<>(eventCode));
    }

    public void showConfirmDialog(String title, String message,
                                     BaseActivity.ConfirmCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getSelf());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getSelf().getStringRes(R.string.cmm_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each button dismisses the dialog first and then calls back only when
                        // callback is not null.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                });
        builder.setNegativeButton(getSelf().getStringRes(R.string.cmm_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
