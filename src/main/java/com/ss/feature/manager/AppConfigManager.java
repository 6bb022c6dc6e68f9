/*
 * Holds the app configuration in one static field shared by every caller and answers questions
 * about it. refresh reloads the mark caches and then reads the stored config from AppPrefs into
 * that field, while setAppConfig replaces it directly. Every accessor reads the field and returns
 * null or false while no config has been loaded.
 */
package com.ss.feature.manager;

import com.ss.base.bean.AppConfigEntity;
import com.ss.feature.AppPrefs;

/**
 *   管理 app 配置
 */
public final class AppConfigManager {

    public static AppConfigEntity appConfig;

    /**
     * 单例
     */
    private static final AppConfigManager _i=new AppConfigManager();

    public static final AppConfigManager instance = _i;

    public void refresh() {
        AppPrefs.INSTANCE.loadMarkCaches();
        // 重新加载配置
        reloadConfig();

    }

    /**
     * With no config, both this and isEnabled return false, so they are not opposites; the field
     * is read once into a local.
     */
    public boolean isDisabled() {

        AppConfigEntity appConfig = AppConfigManager.appConfig;
        if (appConfig==null) {
            return false;
        }
        // 判断是否禁用
        return appConfig.getDisable_app() == 1;


    }

    // 广告图片 链接
    public String getAdImageUrl() {
        return appConfig != null ? appConfig.getAd_image_url() : null;
    }

    // 广告 网页 链接
    public String getAdLinkUrl() {
        return appConfig != null ? appConfig.getAd_link_url() : null;
    }

    // 广告文字
    public String getAdLinkText() {
        return appConfig != null ? appConfig.getAd_link_text() : null;
    }

    // 版本号
    public Integer getVersion() {
        return appConfig != null ? appConfig.getVersion() : null;
    }




    public boolean isEnabled() {
        AppConfigEntity appConfig = AppConfigManager.appConfig;
        if (appConfig==null) {
            return false;
        }
        // 判断是否启用
        return  appConfig.getEnabled() == 1;
    }


    public void fetchConfig() {
        appConfig= AppPrefs.INSTANCE.getAppConfig();
    }

    public void reloadConfig() {
        fetchConfig();
    }



    public void setAppConfig(AppConfigEntity appConfig) {
       AppConfigManager.appConfig = appConfig;
    }
}
