/*
 * Keeps app-module settings in the MMKV module "AppModuleSp": policy consent, the app config
 * object, an image key and per-key GPT4 mode flags. Most accessors read or write the store
 * directly. Clicked-link marks instead go through an in-memory HomeActivityMarkCache. That cache
 * stays null until loadHomeActivityMark or loadMarkCaches runs, so isLinkClicked returns false for
 * every key before loading.
 */
package com.ss.feature

import cache.getMMKVModule
import com.ss.base.bean.AppConfigEntity
import com.ss.feature.bean.HomeActivityMarkCache
import com.ss.feature.bean.LikeMarkCache

/**
 * App module preferences, stored in MMKV.
 */
object AppPrefs {

    fun isPolicyAgreed(): Boolean {
        return getMMKVModule("AppModuleSp")
            .getBoolean("DB_AGREE_POLICY", false)
    }

    fun agreePolicy() {
        getMMKVModule("AppModuleSp").putBoolean("DB_AGREE_POLICY", true)
    }

    /**
     * The safe cast yields null when nothing is stored under the key or the stored object is of
     * another type.
     */
    fun getAppConfig(): AppConfigEntity? {
        return getMMKVModule("AppModuleSp")
            .getObject("DB_APP_CONFIG") as? AppConfigEntity
    }

    fun saveAppConfig(appConfigEntity: AppConfigEntity) {
        getMMKVModule("AppModuleSp")
            .putObject("DB_APP_CONFIG", appConfigEntity)
    }

    fun isLinkClicked(md5Key: String): Boolean {
        // A null cache, a missing entry or a null map all give false.
        return homeActivityMarkCache?.linkClickedHashMap?.get(md5Key) ?: false
    }

    fun markLinkClicked(md5Key: String) {
        // If nothing was loaded yet, a fresh empty cache is created here. The whole cache object,
        // not just the new entry, is then saved under DB_HOME_ACTIVITY_1.
        homeActivityMarkCache = homeActivityMarkCache ?: HomeActivityMarkCache()
        homeActivityMarkCache?.run {
            linkClickedHashMap[md5Key] = true
            getMMKVModule("AppModuleSp")
                .putObject("DB_HOME_ACTIVITY_1", this)
        }
    }

    /**
     * Filled by loadLikeMark from key DB_LIKE; null when that key is absent or holds another type.
     */
    private var likeMarkCache: LikeMarkCache? = null
    private var homeActivityMarkCache: HomeActivityMarkCache? = null

    /* 读取持久化的 MarkCache */
    fun loadMarkCaches() {
        loadLikeMark()
        loadHomeActivityMark()
    }

    fun loadLikeMark() {
        likeMarkCache = getMMKVModule("AppModuleSp").getObject("DB_LIKE") as? LikeMarkCache
    }

    fun loadHomeActivityMark() {
        homeActivityMarkCache = getMMKVModule("AppModuleSp")
            .getObject("DB_HOME_ACTIVITY_1") as? HomeActivityMarkCache
    }

    /**
     * Returns an empty string when no image key has been saved.
     */
    fun getAppImageKey(): String {
        return getMMKVModule("AppModuleSp")
            .getStringWithDefault("DB_APP_IMAGE_KEY", "")
    }

    fun setAppImageKey(imageKey: String) {
        getMMKVModule("AppModuleSp").putString("DB_APP_IMAGE_KEY", imageKey)
    }

    /**
     * The key is appended to a fixed prefix, so each key gets its own flag; for example, key "abc"
     * is stored as "KEY_GPT4_MODEabc".
     */
    fun setGpt4Mode(key: String, value: Boolean) {
        getMMKVModule("AppModuleSp")
            .putBoolean("KEY_GPT4_MODE" + key, value)
    }

    /**
     * Defaults to false for any key never set.
     */
    fun isGpt4Mode(key: String): Boolean {
        return getMMKVModule("AppModuleSp")
            .getBoolean("KEY_GPT4_MODE" + key, false)
    }
}
