/*
 * Application subclass that sets up shared services as the process starts and frees image memory
 * under memory pressure. attachBaseContext registers the app and activity tracking, records the
 * version code, and initializes the app context, the MMKV store and the cache directory before it
 * builds the HTTP client. onCreate adds the foreground and background observer. The image loader
 * is created lazily and is cleared on low memory.
 */
package com.ss.base;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import api.DefaultInterceptor;
import api.EmptyCallback;
import api.UrlResolver;

import app.base.ActivityTracker;
import app.config.AppContext;
import app.config.UrlBuilder;
import app.http.HttpClient;
import app.http.HttpConfig;
import app.http.HttpParams;

import cache.CacheDirectory;

import com.ss.base.common.AppBackgroundObserver;
import com.ss.common.AppKit;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.VersionUtils;

import netlog.NetLogInterceptor;

import image.ImageLoader2;

import imageimpl.ImageLoaderImpl;

/**
 * application初始化
 */
public class BaseApplication extends BaseContextApplication {

    public static ImageLoader2 appManager;

    /**
     * Clears only a loader that already exists; it never creates one just to clear it.
     */
    public static void releaseMemory() {
        if (appManager != null)
            appManager.clearMemory();
    }

    /**
     * The first call creates the loader and initializes it with the application context; later
     * calls return the same instance.
     */
    public static ImageLoader2 getAppManager() {
        if (appManager == null) {
            appManager = new ImageLoaderImpl();
            appManager.init(BaseContextApplication.getAppContext());
        }
        return appManager;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        AppKit.instance.setApp(this);
        ActivityTracker.register(this);

        VersionUtils.updateVersionCode(this);
        AppContext.init(this, false);
        cache.MmkvStore.init(this);
        cache.MmkvStore.setKnownNames(cache.SpNameRegistry.getSharedPrefNames());

        CacheDirectory.init(this);
        // Built last, so the base URL and AppContext.debug are read after AppContext.init has run.
        HttpClient.init(this, new HttpConfig.HttpConfigBuilder()
                .setBaseUrl(UrlBuilder.getBaseUrl())
                .setCommonParams(HttpParams::buildCommonParams)
                .setAuthListener(new EmptyCallback())
                .setStatsListener(new DefaultInterceptor())
                .setDomainResolver(new UrlResolver())
                .addInterceptor(new NetLogInterceptor("MDHttpClient", AppContext.debug))
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Posts the app's foreground and background events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppBackgroundObserver());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        releaseMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_LOW clears the image cache; other levels are ignored here.
        if (level == TRIM_MEMORY_RUNNING_LOW) {
            releaseMemory();
        }
    }
}
