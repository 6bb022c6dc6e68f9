/*
 * Keeps the Application instance in a static field once its base context is attached, so static
 * helpers can read string resources from anywhere; before that they return an empty string.
 */
package com.ss.common;

import android.app.Application;
import android.content.Context;

public class BaseContextApplication extends Application {
    public static Context appContext;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }


    public static String getFormattedResourceString(int id, Object... formatArgs) {
        if (appContext == null) {
            return "";
        }
        // String.format uses the default locale, so a resource "%d files" with 3 gives "3 files".
        return String.format(appContext.getResources().getString(id), formatArgs);
    }

    public static String getResourceString(int id) {
        if (appContext == null) {
            return "";
        }
        return appContext.getResources().getString(id);
    }
}
