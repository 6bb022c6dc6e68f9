package com.ss.common.util

/**
 * Text helpers for views: null becomes "".
 */
object FontTextUtils {

    @JvmStatic
    fun safeString(text: String?): String {
        return text ?: ""
    }

    @JvmStatic
    fun nonNull(text: String?): String {
        return text ?: ""
    }
}
