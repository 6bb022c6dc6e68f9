/*
 * Chat message holding a type string and content, both mutable.
 */
package com.ss.feature.bean

data class MessageChatEntity(
    var type :String ="",
    var content:String = ""
)
