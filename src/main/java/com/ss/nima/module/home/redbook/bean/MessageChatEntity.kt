/*
 * Chat message data that holds a type string and its content text.
 */
package com.ss.nima.module.home.redbook.bean

data class MessageChatEntity(var type: String = "", var content: String = "")
