/*
 * Forwards HTTP results to subclass code only while a given Activity is still alive. onSuccess and
 * onApiError each check the Activity before calling the abstract handleSuccess or handleError. If
 * the reference has been cleared, or the Activity is finishing or destroyed, the result is dropped
 * without any callback.
 */
package api;

import android.app.Activity;

import app.http.BaseHttpObserver;

import com.ss.base.retrofit.ApiErrorException;

import java.lang.ref.WeakReference;

/**
 * 可以传入Activity 避免内存泄露
 */
@Deprecated
public abstract class ActivityCallback<T> extends BaseHttpObserver<T> {

    /**
     * Held weakly so that a pending request does not keep the Activity reachable.
     */
    public WeakReference<Activity> activityRef = null;

    @Deprecated
    public ActivityCallback(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public abstract void handleSuccess(T variedResponse);

    @Override
    public final void onSuccess(T t) {
        if (activityRef == null) {
            return;
        }

        if (activityRef.get() == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        handleSuccess(t);
    }

    public abstract void handleError(ApiErrorException errorResponse);

    @Override
    public final void onApiError(ApiErrorException errorResponse) {
        if (activityRef == null) {
            return;
        }
        if (activityRef.get() == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        handleError(errorResponse);
    }
}
