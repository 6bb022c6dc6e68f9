package app.module;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;

/**
 * Passes an activity's callbacks to the callbacks added to it, in the order they were added.
 */
public class ActivityCallbackDispatcher {

    public interface Callback {
        default void onStart() {
        }

        default void onResume() {
        }

        default void onPause() {
        }

        default void onStop() {
        }

        default void onDestroy() {
        }

        default void onNewIntent(Intent intent) {
        }

        default void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        /**
         * True consumes the key, and later callbacks do not see it.
         */
        default boolean onKeyDown(int keyCode, KeyEvent event) {
            return false;
        }
    }

    private final ArrayList<Callback> callbacks = new ArrayList<>();

    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void onStart() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStart();
        }
    }

    public void onResume() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onResume();
        }
    }

    public void onPause() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onPause();
        }
    }

    public void onStop() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStop();
        }
    }

    /**
     * The activity is gone: callbacks are told, then dropped.
     */
    public void onDestroy() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onDestroy();
        }
        callbacks.clear();
    }

    public void onNewIntent(Intent intent) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onNewIntent(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            if (callback.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }
}
