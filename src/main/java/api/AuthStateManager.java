package api;

import android.util.Log;

/**
 * Logs each call that failed as expired (see BaseHttpObserver).
 */
public class AuthStateManager {

    public static final AuthStateManager instance = new AuthStateManager();

    public static AuthStateManager getInstance() {
        return instance;
    }

    public void onAuthExpired() {
        Log.w("AuthStateManager", "request failed as expired");
    }
}
