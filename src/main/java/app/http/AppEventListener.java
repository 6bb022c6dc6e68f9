package app.http;

import android.util.Log;

import java.io.IOException;

/**
 * Told how long each HTTP call took (HttpConfig's stats listener, fed by EventListenerFactory).
 * The default only logs it.
 */
public interface AppEventListener {

    /**
     * error is null when the call completed.
     */
    default void onCallFinished(String method, String url, long tookMs, IOException error) {
        if (error == null) {
            Log.d("http", method + " " + url + " took " + tookMs + "ms");
        } else {
            Log.d("http", method + " " + url + " failed after " + tookMs + "ms: " + error);
        }
    }
}
