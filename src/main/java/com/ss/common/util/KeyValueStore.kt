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
}
