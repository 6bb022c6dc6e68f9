/*
 * Application startup that first runs BaseApplication setup, then initializes DialogX, which
 * SplashActivity's consent dialog uses, then refreshes the app config.
 */
package com.ss.feature;

import com.kongzue.dialogx.DialogX;
import com.ss.base.BaseApplication;
import com.ss.feature.manager.AppConfigManager;

public class FeatureApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);

        AppConfigManager.instance.refresh();
    }
}
