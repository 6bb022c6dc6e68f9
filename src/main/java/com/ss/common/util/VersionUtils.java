/*
 * Records the previous and current app version codes in static fields and saves the current one to
 * default shared preferences.
 */
package com.ss.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class VersionUtils {
    //应用版本更新情况：
    public static int lastVersionCode;
    public static int currentVersionCode;

    public static void updateVersionCode(Context context) {

        // The saved value must be read before it is overwritten; it is 0 on first launch, so
        // lastVersionCode != currentVersionCode signals a change since the last run, first launch
        // included.
        lastVersionCode = PreferenceManager.getDefaultSharedPreferences(context).getInt("Current_app_version_code", 0);
        currentVersionCode = DensityUtil.getVersionCode(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("Current_app_version_code", currentVersionCode).apply();

    }
}
