package app.player2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import com.ss.common.BaseContextApplication
import com.ss.common.util.GsonUtils
import com.ss.nima.module.home.redbook.bean.FontCache
import com.ss.nima.module.nav.bean.NavCacheData
import com.ss.nima.module.wx.friend.bean.FriendCacheData
import com.ss.nima.module.wx.friend.bean.HeadImageCacheData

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

    /** Remembers that the item with this key was marked (a gather card's like). */
    fun mark(key: String) {
        prefs.edit().putBoolean("marked_$key", true).apply()
    }

    fun isMarked(key: String): Boolean = prefs.getBoolean("marked_$key", false)

    /** The wx moments list; null when none were saved yet. */
    fun getFriendCache(): FriendCacheData? =
        GsonUtils.getGson().fromJson(prefs.getString("friend_cache", null), FriendCacheData::class.java)

    fun saveFriendCache(data: FriendCacheData) {
        prefs.edit().putString("friend_cache", GsonUtils.getGson().toJson(data)).apply()
    }

    /** The head images offered when adding a wx moment or comment; null when none were saved yet. */
    fun getHeadImageCache(): HeadImageCacheData? =
        GsonUtils.getGson().fromJson(prefs.getString("head_image_cache", null), HeadImageCacheData::class.java)

    fun saveHeadImageCache(data: HeadImageCacheData) {
        prefs.edit().putString("head_image_cache", GsonUtils.getGson().toJson(data)).apply()
    }

    /** The switch of the add-moment page. */
    var isSwitchChecked: Boolean
        get() = prefs.getBoolean("switch_checked", false)
        set(value) = prefs.edit().putBoolean("switch_checked", value).apply()

    /** Whether wx comments show the commenter's head image. */
    var isShowCommentHead: Boolean
        get() = prefs.getBoolean("show_comment_head", false)
        set(value) = prefs.edit().putBoolean("show_comment_head", value).apply()

    /** Whether the website page asks before a link opens another app (else such links are refused). */
    fun isAskAlways(): Boolean = prefs.getBoolean("ask_always", false)

    fun setAskAlways(value: Boolean) = prefs.edit().putBoolean("ask_always", value).apply()
}
