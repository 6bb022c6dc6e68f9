/*
 * Serializable holder for a list of image strings, empty by default.
 */
package com.ss.nima.module.wx.friend.bean

import java.io.Serializable

class HeadImageCacheData(
    var imageList : List<String> = ArrayList()
) : Serializable
