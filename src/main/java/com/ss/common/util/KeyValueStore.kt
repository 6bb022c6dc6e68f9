package com.ss.common.util

import android.content.Context
import android.content.SharedPreferences
import com.ss.common.BaseContextApplication

/**
 * Named key-value stores of the app (one preferences file each).
 */
object KeyValueStore {
    @JvmStatic
    fun of(name: String): SharedPreferences =
        BaseContextApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The same store as of(name), by the names the player code calls it. */
    @JvmStatic
    fun get(name: String): Store = Store(of(name))

    @JvmStatic
    fun getStore(name: String): Store = Store(of(name))

    /** Reads of a store, and writes that are applied at once. */
    class Store(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

        fun putInt(key: String, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }

        fun putBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}
