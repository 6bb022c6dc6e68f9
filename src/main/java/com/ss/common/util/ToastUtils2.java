package com.ss.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.common.AppKit;
import com.ss.common.BaseContextApplication;

/**
 * Short toasts with the application context. A call from a background thread is posted to the
 * main thread; an empty text shows nothing.
 */
public class ToastUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        showToast(appContext(), text);
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void showText(String text) {
        showToast(appContext(), text);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastText(String text) {
        showToast(appContext(), text);
    }

    public static void showMessage(String text) {
        showToast(appContext(), text);
    }

    public static void showErrorMessage(String text) {
        showToast(appContext(), text);
    }

    public static void showToast(String text) {
        showToast(appContext(), text);
    }

    public static void showToast(int resId) {
        showToast(appContext(), BaseContextApplication.getResourceString(resId));
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static void showResId(int resId) {
        showToast(resId);
    }

    public static void showResource(int resId) {
        showToast(resId);
    }

    public static void showShort(int resId) {
        showToast(resId);
    }

    public static void showToastWith(Context context, String text) {
        showToast(context, text);
    }

    public static void showToast(final Context context, final String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private static Context appContext() {
        Context context = BaseContextApplication.getAppContext();
        return context != null ? context : AppKit.INSTANCE.getApp();
    }
}
