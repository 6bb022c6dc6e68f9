/*
 * Holds one process-wide on/off flag, which starts on, and tells registered listeners when it
 * changes. getInstance returns the instance created lazily by the nested holder class, while the
 * public constructor still allows separate instances.
 */
package app.base;

import java.util.ArrayList;

public class ToggleState {
    public interface Listener {
        void onChanged(boolean enabled);
    }

    public boolean enabled = true;
    public ArrayList<Listener> listeners = new ArrayList<>();

    /**
     * Listeners receive the current value in list order. A listener that adds or removes a
     * listener during onChanged makes the for-each throw ConcurrentModificationException.
     */
    public final synchronized void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onChanged(enabled);
        }
    }

    public void setEnabled(boolean enabled) {
        // Setting the same value again returns early, so listeners fire only on real changes.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        notifyListeners();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToggleState() {
    }

    public static ToggleState getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        public static final ToggleState instance = new ToggleState();
        public static ToggleState get() {
            return InstanceHolder.instance;
        }
    }
}
