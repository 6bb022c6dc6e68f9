/*
 * Serializable holder for a list of FriendMessage, empty by default.
 */
package com.ss.nima.module.wx.friend.bean

import java.io.Serializable

class FriendCacheData (
    var friendMessageList : List<FriendMessage> = ArrayList()
) : Serializable
