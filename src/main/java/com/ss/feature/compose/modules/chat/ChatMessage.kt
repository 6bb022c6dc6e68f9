package com.ss.feature.compose.modules.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.feature.bean.Segment

/**
 * 聊天消息对象
 *
 * @param uid 消息ID
 * @param text 消息内容
 * @param segments 消息片段
 * @param flag 是否为用户消息
 * @param loadState 加载状态
 * @param timestamp 时间戳
 * */

class ChatMessage(
    var uid: String,
    var text: MutableState<String> = mutableStateOf(""),
    var segments: List<Segment> = mutableListOf(),
    val flag: Boolean,
    var loadState: MutableState<Int> = mutableStateOf(0),
    var timestamp: Long
) {
    companion object {}

    /**
     * Equality depends only on uid. Null or any other type compares unequal, because uid is a
     * non-null String and never matches a null result.
     */
    override fun equals(other: Any?): Boolean {
        return uid == (other as? ChatMessage)?.uid
    }

    override fun hashCode(): Int {
        return uid.hashCode()
    }

}
