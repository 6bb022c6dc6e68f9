/*
 * Tracks the app's AppCompatActivity instances through Application lifecycle callbacks, so static
 * code can reach the foreground activity and its FragmentManager. register installs one callback
 * object. Creating an activity adds a weak reference to activityRefs and makes it current,
 * resuming switches current to the resumed activity, and destroying one prunes the list. All state
 * is static and held only through WeakReference, so a collected activity reads as absent and
 * hasCurrentActivity turns false. register must be called with the Application before any current
 * activity can be known.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

public class ActivityTracker {
  public static final String TAG = "";
  public static WeakReference<AppCompatActivity> currentActivityRef = null;
  /**
   * Holds weak references only, so keeping an activity in this list never keeps it alive; entries
   * leave the list only in onActivityDestroyed.
   */
  public static List<WeakReference<AppCompatActivity>> activityRefs = new ArrayList<>();

  /**
   * Returns null when there is no live current activity; otherwise returns the support
   * FragmentManager of the activity currently referenced.
   */
  public static FragmentManager getCurrentFragmentManager() {
    if (!hasCurrentActivity()) {
      return null;
    } else {
      return getCurrentActivityRef().get().getSupportFragmentManager();
    }
  }

  public static void register(final Application application) {
    if (application == null) return;
    application.registerActivityLifecycleCallbacks(
            new Application.ActivityLifecycleCallbacks() {
              @Override
              public void onActivityResumed(Activity activity) {
                // Plain Activity instances are ignored, so the tracker only ever points at an
                // AppCompatActivity.
                if (!(activity instanceof AppCompatActivity)) { return; }

                // No current activity is alive
                if (!isCurrentActivityAlive()) {
                  setCurrentActivityRef(new WeakReference<>((AppCompatActivity) activity));
                  return;
                }

                AppCompatActivity current = getCurrentActivityRef().get();
                // This is a reference comparison. A different activity replaces the current one,
                // and the old WeakReference is cleared first so any caller still holding that
                // reference object sees null instead of the previous activity.
                if (current != activity) {
                  getCurrentActivityRef().clear();
                  setCurrentActivityRef(new WeakReference<>((AppCompatActivity) activity));
                } else {
                  Logger.log(getTag(), "Resume on the same Activity");
                }
              }

              @Override
              public void onActivityPaused(Activity activity) {

              }

              @Override
              public void onActivityStopped(Activity activity) {

              }

              @Override
              public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!(activity instanceof AppCompatActivity)) { return; }
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                // Every created AppCompatActivity is added to the list and also becomes current,
                // even before it is resumed.
                getActivityRefs().add(new WeakReference<>(appCompatActivity));
                if (isCurrentActivityAlive()) {
                  getCurrentActivityRef().clear();
                }

                setCurrentActivityRef(new WeakReference<>(appCompatActivity));
              }

              @Override
              public void onActivityStarted(Activity activity) {

              }

              @Override
              public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

              }

              @Override
              public void onActivityDestroyed(Activity activity) {
                // The explicit iterator allows removal during the loop without
                // ConcurrentModificationException. The loop drops both the destroyed activity and
                // any reference whose activity has already been collected.
                for (Iterator<WeakReference<AppCompatActivity>> iterator = getActivityRefs().iterator(); iterator.hasNext(); ) {
                  WeakReference<AppCompatActivity> weakReference = iterator.next();
                  AppCompatActivity appCompatActivity = weakReference.get();
                  if (appCompatActivity == null || appCompatActivity == activity) {
                    iterator.remove();
                  }
                }
              }
            });
  }

  public static String getTag() {
    return TAG;
  }

  public static WeakReference<AppCompatActivity> setCurrentActivityRef(WeakReference<AppCompatActivity> appCompatActivityWeakReference) {
    currentActivityRef = appCompatActivityWeakReference;
    return currentActivityRef;
  }

  public static WeakReference<AppCompatActivity> getCurrentActivityRef() {
    return currentActivityRef;
  }

  public static List<WeakReference<AppCompatActivity>> getActivityRefs() {
    return activityRefs;
  }

  /**
   * Gives the same result as hasCurrentActivity: true only when a reference is set and its
   * activity has not been collected.
   */
  public static boolean isCurrentActivityAlive() {
    return hasCurrentActivity();
  }

  public static boolean hasCurrentActivity() {
    return currentActivityRef != null && currentActivityRef.get() != null;
  }
}
