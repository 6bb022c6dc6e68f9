package api;

import android.util.Log;

/**
 * Counts the calls that failed as expired (see BaseHttpObserver) and logs each one.
 */
public class AuthStateManager {

    public static final AuthStateManager instance = new AuthStateManager();

    public int expiredCount = 0;

    public static AuthStateManager getInstance() {
        return instance;
    }

    public synchronized void onAuthExpired() {
        expiredCount++;
        Log.w("AuthStateManager", "request failed as expired, " + expiredCount + " so far");
    }
}
