/*
 * Listens for process-wide start and stop and is registered in BaseApplication.onCreate through
 * ProcessLifecycleOwner. On start it turns ToggleState off and posts event code 57346; on stop it
 * turns it on and posts 57347. BaseActivity uses those codes to set inBackground.
 */
package com.ss.base.common;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.ToggleState;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用切屏到后台
 */

public class AppBackgroundObserver implements LifecycleObserver {

    public static final String TAG = "AppBackgroundObserver";

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        Log.d(TAG, "ooo onForeground!");
        ToggleState.getInstance().setEnabled(false);
        // 应用回到前台事件
        EventBus.getDefault().post(new EventWrapper<>(57346));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        Log.d(TAG, "ooo onBackground!");
        ToggleState.getInstance().setEnabled(true);
        // 应用进入后台事件
        EventBus.getDefault().post(new EventWrapper<>(57347));
    }
}
