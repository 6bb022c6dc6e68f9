package com.ss.common.util

import app.config.UrlBuilder

/**
 * Text helpers for views: null becomes "".
 */
object FontTextUtils {

    @JvmStatic
    fun safeString(text: String?): String {
        return text ?: ""
    }

    @JvmStatic
    fun defaultIfEmpty(text: String?, fallback: String): String {
        return if (text.isNullOrEmpty()) fallback else text
    }

    @JvmStatic
    fun nonNull(text: String?): String {
        return text ?: ""
    }

    /**
     * A picture URL as the backend lists it, made absolute: a path ("/img/a.png") gets the
     * backend's host; null becomes "".
     */
    @JvmStatic
    fun formatUrl(url: String?): String {
        if (url == null) return ""
        if (url.startsWith("/")) return UrlBuilder.getBaseUrl() + url
        return url
    }
    /**
     * A stored text as shown on screen; null becomes "".
     */
    @JvmStatic
    fun convert(text: String?): String {
        return text ?: ""
    }

    @JvmStatic
    fun toDisplayText(text: String?): String {
        return text ?: ""
    }

    /**
     * A list row's title: the name, or the fallback when the name is empty.
     */
    @JvmStatic
    fun formatTitle(name: String?, fallback: String?): String {
        return if (name.isNullOrEmpty()) fallback ?: "" else name
    }

    @JvmStatic
    fun formatLink(link: String?): String {
        return link ?: ""
    }

    /**
     * A text as a URL query value (UTF-8); null becomes "".
     */
    @JvmStatic
    fun encode(text: String?): String {
        return java.net.URLEncoder.encode(text ?: "", "UTF-8")
    }
}
