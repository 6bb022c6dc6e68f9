/*
 * Wraps a list of picture strings, empty by default.
 */
package com.ss.feature.bean

data class PictureList(var list: List<String> = ArrayList())
