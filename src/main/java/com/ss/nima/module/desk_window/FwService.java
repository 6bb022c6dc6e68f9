/*
 * Runs a started service that keeps a floating window and an ongoing notification tied together.
 * The static helpers send intents whose actions onStartCommand dispatches. A show request runs
 * handleNotificationToggle, which loads a bitmap, builds a notification suited to the SDK level,
 * calls startForeground and shows the FloatWindowManager window. A stop request dismisses both and
 * stops the service. Main-thread EventBus events flip floatEnabled, which gates going foreground,
 * and can send a show request back through the same intent path; the static running flag tracks
 * the time between onCreate and onDestroy.
 */
package com.ss.nima.module.desk_window;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.ss.base.BaseApplication;
import com.ss.base.common.EventWrapper;
import com.ss.common.BaseContextApplication;
import com.ss.nima.R;

import floatwindow2.FloatWindowManager;

import api.UrlBuilder;

import image.ImageLoadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;

public class FwService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, and shared through the class by every caller.
     */
    public static boolean running = false;
    /**
     * Turned on by event 57347 and off by 57346; while it is false, loadAvatarAndStartForeground
     * returns without building a notification.
     */
    public boolean floatEnabled;
    public Context serviceContext;

    /**
     * 启动服务
     */
    public static void launchService(Context context) {
        try {
            Intent intent = new Intent(context, FwService.class);
            intent.setAction("ACTION_START_SERVICE");
            // onStartCommand only logs this action; starting the service is what runs onCreate and
            // its EventBus registration.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止服务
     */
    public static void shutdownService(Context context) {
        try {
            Intent intent = new Intent(context, FwService.class);
            intent.setAction("ACTION_STOP_SERVICE");
            // Uses startService rather than stopService so that onStartCommand can dismiss the
            // window and leave the foreground before it calls stopSelf.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示悬浮窗
     */
    public static void showFloatWindow(boolean isShow) {
        if (isShow) {
            try {
                // Uses the application context, so static callers need no context of their own.
                Intent intent = new Intent(BaseContextApplication.getAppContext(), FwService.class);
                intent.setAction("ACTION_SHOW_NOTIFICATION");
                intent.putExtra("isShowNotification", true);
                BaseContextApplication.getAppContext().startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Hiding needs no start command: a running, registered instance receives this event
            // code in onEventBusMainThread and calls hideNotification.
            EventBus.getDefault().post(new EventWrapper<>(57358));
        }
    }

    /**
     * 生成一个打开app的PendingIntent。
     */
    public final PendingIntent createLaunchIntent() {
        PackageManager packageManager = getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse and refresh the same
        // activity PendingIntent.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 处理 悬浮窗
     */
    public final void handleNotificationToggle(boolean isShow) {
        if (isShow) {
            // The float window is shown even when floatEnabled is false; in that case only the
            // foreground notification is skipped.
            loadAvatarAndStartForeground();
            FloatWindowManager.getInstance().show(serviceContext);
        } else {
            hideNotification();
        }
    }

    /**
     * 关闭通知
     */
    public final void hideNotification() {
        FloatWindowManager.getInstance().dismiss();
        // Passing true removes the notification as the service leaves the foreground; the service
        // itself keeps running.
        this.stopForeground(true);
    }

    /**
     * 下载图片的回调类
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * 加载头像
     */
    public final void loadIconBitmap(String iconUrl, final BitmapCallback callback) {
        // With no callback there is nowhere to deliver a bitmap, so nothing is loaded.
        if (callback == null) return;
        if (TextUtils.isEmpty(iconUrl)) {
            // A null or empty URL falls back to the bundled default image, which is delivered at
            // once on the caller's thread.
            BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.zfile_ic_default_image);
            callback.onBitmapReady(drawable.getBitmap());
            return;
        }

        iconUrl = UrlBuilder.buildUrl(iconUrl);
        BaseApplication.getAppManager().loadImage(iconUrl, new ImageLoadListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, String failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.zfile_ic_default_image);
                // A failed load still delivers the default image, so the notification can still be
                // built.
                callback.onBitmapReady(drawable.getBitmap());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // A null or recycled bitmap is dropped without a callback, so in that case
                // startForeground is never reached.
                if (loadedImage == null || loadedImage.isRecycled()) return;
                callback.onBitmapReady(loadedImage);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a fresh LocalBinder, which has no methods of its own.
        return new LocalBinder();
    }

    public static class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceContext = this;
        running = true;
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        EventBus.getDefault().unregister(this);
        // Dismisses the window and notification even when the service is destroyed without a stop
        // action.
        hideNotification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMainThread(EventWrapper event) {
        switch (event.getEventCode()) {
            // Enabling re-enters the service through displayFloatWindow's show intent rather than
            // calling handleNotificationToggle directly.
            case 57347:
                floatEnabled = true;
                onFloatEnabled();
                break;
            case 57346:
                floatEnabled = false;
                onFloatDisabled();
                break;

            case 57358:
                hideNotification();
                break;
            default:
        }
    }

    public final void onFloatEnabled() {
        displayFloatWindow();
    }

    public final void onFloatDisabled() {
        hideNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service; null and action-less
        // intents get only the default handling.
        if (intent == null || intent.getAction() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        switch (intent.getAction()) {
            case "ACTION_STOP_SERVICE":
                hideNotification();
                // Leaves the foreground and dismisses the window before stopSelf; onDestroy then
                // calls hideNotification again.
                stopSelf();
                break;
            case "ACTION_START_SERVICE":
                Logger.log("ACTION_START_SERVICE");
                break;
            case "ACTION_SHOW_NOTIFICATION":
                // The extra defaults to false, so a show intent that lacks it hides instead of
                // showing.
                boolean isShowNotification = intent.getBooleanExtra("isShowNotification", false);
                handleNotificationToggle(isShowNotification);
                break;
            default:
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void loadAvatarAndStartForeground() {
        if (!floatEnabled) {
            return;
        }

        // A remote bitmap arrives asynchronously, so startForeground runs later from the callback,
        // not within this call.
        loadIconBitmap("https://cdn.example/avatars/default-avatar.png", new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                Notification notification;
                // API 26 and up require a notification channel, so the builder is chosen by SDK
                // level.
                if (Build.VERSION.SDK_INT >= 26) {
                    notification = buildOreoNotification(bitmap);
                } else {
                    notification = buildNotification(bitmap);
                }
                // Fixed non-zero id, since startForeground rejects 0; each later show replaces the
                // notification posted under this id.
                startForeground(0x2766, notification);
            }
        });
    }

    @TargetApi(26)
    public final Notification buildOreoNotification(Bitmap liveCover) {
        NotificationManager nm;
        String CHANNEL_ID = "com.ss.nima.corePlayer";
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = "NimaCorePlayer";
            // Minimum importance, with lights, vibration, sound and badge off, keeps the ongoing
            // notification quiet; creating the same channel id again on each call is allowed.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(mChannel);
        }
        PendingIntent launchIntent = createLaunchIntent();
        // Ties the notification to the channel and attaches the remote views as its custom content
        // view.
        return new Notification.Builder(this, CHANNEL_ID)
                .setContentIntent(launchIntent)
                .setContentTitle(getString(R.string.app_name_content))
                .setContentText(getString(R.string.fw_showing_on_other_app))
                .setSmallIcon(R.drawable.nn_icon_head_default)
                .setCustomContentView(buildRemoteViews(liveCover))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .build();
    }

    public final Notification buildNotification(Bitmap liveCover) {
        PendingIntent launchIntent = createLaunchIntent();
        // Pre-26 path: no channel, and the remote views go in through setContent.
        return new Notification.Builder(this)
                .setContentIntent(launchIntent)
                .setContentTitle(getString(R.string.app_name_content))
                .setContentText(getString(R.string.fw_showing_on_other_app))
                .setSmallIcon(R.drawable.nn_icon_head_default)
                .setContent(buildRemoteViews(liveCover))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .build();
    }

    public final void displayFloatWindow() {
        Logger.log("ttt 显示悬浮窗");
        // Goes through the static helper, so the window is shown by a new start command handled in
        // onStartCommand.
        showFloatWindow(true);
    }

    public final RemoteViews buildRemoteViews(Bitmap liveCover) {
        // Tapping the body opens the app; tapping the close icon sends ACTION_STOP_SERVICE, which
        // dismisses the window and stops the service.
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.nn_notification_background_live_layout);
        view.setTextViewText(R.id.tv_host_intro, BaseContextApplication.getResourceString(R.string.cmm_dec_message));
        view.setImageViewBitmap(R.id.iv_live_pic, liveCover);

        PendingIntent launchIntent = createLaunchIntent();
        view.setOnClickPendingIntent(R.id.body_notification, launchIntent);

        Intent hideIntent = new Intent(this, FwService.class);
        hideIntent.setAction("ACTION_STOP_SERVICE");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one service PendingIntent across
        // rebuilds.
        PendingIntent quitPendingIntent = PendingIntent.getService(this, 0, hideIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.iv_close_notification_live, quitPendingIntent);

        view.setViewVisibility(R.id.body_notification, View.VISIBLE);

        return view;
    }

}
