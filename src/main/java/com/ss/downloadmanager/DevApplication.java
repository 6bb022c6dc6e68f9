/*
 * Development application entry point that adds nothing to BaseApplication's startup.
 */
package com.ss.downloadmanager;

import com.ss.base.BaseApplication;

public class DevApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
