/*
 * Stores the application and a debug flag in static fields; they stay null and false until init
 * runs.
 */
package app.config;

import android.app.Application;

public class AppContext {
    public static Application application;
    public static boolean debug;

    public static void init(Application application, boolean debug) {
        AppContext.application = application;
        AppContext.debug = debug;
    }
}
