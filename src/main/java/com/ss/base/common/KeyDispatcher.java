/*
 * Keeps key listeners through weak references, newest first, and offers each key press to them in
 * order until one returns true. Cleared references are removed whenever they are found during
 * dispatch or removal.
 */
package com.ss.base.common;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class KeyDispatcher {

    public interface KeyListener {
        /**
         * @return true 为不再继续传播事件对象;
         *         false 为继续传播事件对象.
         */
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    /**
     * Weak references do not keep listeners alive; a listener with no other strong reference can
     * disappear and is then pruned.
     */
    public ArrayList<WeakReference<KeyListener>> listeners =
            new ArrayList<WeakReference<KeyListener>>();

    public final boolean dispatch(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (listeners.isEmpty()) {
            return handled;
        }
        Iterator<WeakReference<KeyListener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<KeyListener> weakRef = iter.next();
            KeyListener listener = weakRef.get();
            if (listener == null) {
                iter.remove();
                continue;
            }
            // Example: adding A and then B gives [B, A]; if B returns false and A returns true,
            // the result is true and no later entry is asked.
            handled = listener.onKeyDown(keyCode, event);
            if (handled) {
                break;
            }
        }

        return handled;
    }

    public void addListener(KeyListener listener) {
        if (listener == null) return;
        // Removing first means that adding the same listener twice only moves it to the front,
        // with no duplicate.
        removeListener(listener);
        listeners.add(0, new WeakReference<KeyListener>(listener));
    }

    public void removeListener(KeyListener listener) {
        Iterator<WeakReference<KeyListener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<KeyListener> weakRef = iter.next();
            KeyListener l = weakRef.get();
            if (l == null || l == listener) {
                iter.remove();
            }
        }
    }

    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        if (dispatch(keyCode, event)) {
            return true;
        }
        return false;
    }
}
