package app.player2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import com.ss.common.BaseContextApplication
import com.ss.common.util.GsonUtils
import com.ss.nima.module.home.redbook.bean.FontCache
import com.ss.nima.module.nav.bean.NavCacheData

/**
 * The app's saved settings (red book card: watermark, cover, colours, fonts, the article draft),
 * kept in one preferences file.
 */
object AppSettings {

    private val prefs: SharedPreferences
        get() = BaseContextApplication.getAppContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    var watermark: String
        get() = prefs.getString("watermark", "") ?: ""
        set(value) = prefs.edit().putString("watermark", value).apply()

    var watermarkEnabled: Boolean
        get() = prefs.getBoolean("watermark_enabled", false)
        set(value) = prefs.edit().putBoolean("watermark_enabled", value).apply()

    /** The card's colour when no cover image is used. */
    var mainColor: Int
        get() = prefs.getInt("main_color", Color.WHITE)
        set(value) = prefs.edit().putInt("main_color", value).apply()

    /** Whether the card shows backgroundImage instead of mainColor. */
    var backgroundEnabled: Boolean
        get() = prefs.getBoolean("background_enabled", false)
        set(value) = prefs.edit().putBoolean("background_enabled", value).apply()

    var backgroundImage: String
        get() = prefs.getString("background_image", "") ?: ""
        set(value) = prefs.edit().putString("background_image", value).apply()

    var isTitleHidden: Boolean
        get() = prefs.getBoolean("title_hidden", false)
        set(value) = prefs.edit().putBoolean("title_hidden", value).apply()

    /** Whether the saved picture is the whole card or only its visible part. */
    var isFullShotMode: Boolean
        get() = prefs.getBoolean("full_shot_mode", true)
        set(value) = prefs.edit().putBoolean("full_shot_mode", value).apply()

    /** How many times the user name was changed on this device. */
    fun getModifyNameCount(): Int = prefs.getInt("modify_name_count", 0)

    fun increaseModifyNameCount() {
        prefs.edit().putInt("modify_name_count", getModifyNameCount() + 1).apply()
    }

    fun getArticleJson(): String? = prefs.getString("article", null)

    fun saveArticleJson(json: String) {
        prefs.edit().putString("article", json).apply()
    }

    /** Null when no cache was stored yet. */
    fun loadFontCache(): FontCache? =
        GsonUtils.getGson().fromJson(prefs.getString("font_cache", null), FontCache::class.java)

    fun storeFontCache(cache: FontCache) {
        prefs.edit().putString("font_cache", GsonUtils.getGson().toJson(cache)).apply()
    }

    /** The nav page's folders of sites; null when none were saved yet. */
    fun getNavCacheData(): NavCacheData? =
        GsonUtils.getGson().fromJson(prefs.getString("nav_cache", null), NavCacheData::class.java)

    fun saveNavCacheData(data: NavCacheData) {
        prefs.edit().putString("nav_cache", GsonUtils.getGson().toJson(data)).apply()
    }
}
