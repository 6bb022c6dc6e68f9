/*
 * Sets up the app's process-wide singletons once at startup: Glide as the image loader, a
 * video-mode picker config with its placeholder and play icons, the cropper, three float windows,
 * the media cache, the dialog library, the shared app holder and crash reporting.
 */
package com.ss.nima;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.kongzue.dialogx.DialogX;
import com.ss.base.BaseApplication;
import com.ss.common.AppKit;
import com.tencent.bugly.crashreport.CrashReport;

import boxing.BoxingCropper;
import boxing.GlideImageLoader;

import boxingconfig.CropperConfig;
import boxingconfig.ImageLoaderConfig;

import floatwindow.DemoFloatWindow;
import floatwindow.FloatWindowManager;
import floatwindow.PopupFloatWindow;
import floatwindow.VideoFloatWindow;

import mediacache.MediaCache;

public class NimaApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // The base application is initialised before any of the libraries below.
        super.onCreate();
        ImageLoaderConfig.getInstance().setLoader(new GlideImageLoader());

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.VIDEO)
                .withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_boxing_play);
        BoxingManager.getInstance().setBoxingConfig(config);

        CropperConfig.getInstance().setCropper(new BoxingCropper());

        // 初始化FloatWindow
        FloatWindowManager.install(this, new PopupFloatWindow(), new DemoFloatWindow(), new VideoFloatWindow());
        MediaCache.getInstance().init();
        DialogX.init(this);
        AppKit.instance.setApp(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
