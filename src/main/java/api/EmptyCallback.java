/*
 * AuthListener that reports token expiry to the AuthStateManager singleton and ignores state
 * changes.
 */
package api;

import app.http.AuthListener;

public class EmptyCallback implements AuthListener {
    @Override
    public void onExpired() {
        AuthStateManager.getInstance().onAuthExpired();
    }

    @Override
    public void onStateChanged(int state) {

    }
}
