/*
 * Holds the chat screen's state and drives one question-and-answer turn at a time. sendMessage
 * checks login, sets a fresh currentUid, then calls addUserMessage to add the user's message plus
 * an empty reply tagged with that uid, then starts the stream. onMessageReceive appends each chunk
 * to that reply and sets loadState to 1. onMessageEnd appends the final content, splits the text
 * into segments and sets loadState to 2. initScope must run before any method that scrolls,
 * because it assigns the scope they launch on.
 */
package com.ss.feature.compose.viewmodel

import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.ss.base.user.UserManager
import com.ss.common.AppKit
import com.ss.feature.AppPrefs
import com.ss.feature.R
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.bean.ImageSegment
import com.ss.feature.bean.LinkSegment
import com.ss.feature.bean.MessageChatEntity
import com.ss.feature.bean.Segment
import com.ss.feature.bean.TextSegment
import com.ss.feature.compose.modules.chat.ChatMessage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import navigation.NavManager
import ui.resource.StringResourceProvider

class ChatViewModel : ChatStreamViewModel() {

    val listState = LazyListState()
    /**
     * Assigned only by initScope; using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope

    var sessionId = ""
    /**
     * Links stream events to the reply message. It is replaced on each send, so chunks only ever
     * reach the newest reply.
     */
    var currentUid = ""
    val messages = mutableStateListOf<ChatMessage>()
    val isStreaming = mutableStateOf(false)
    val gpt4Mode = mutableStateOf(false)

    fun addUserMessage(text: String): ChatMessage {
        val userMessage = ChatMessage(
            uid = UUID.randomUUID().toString(),
            text = mutableStateOf(text),
            flag = false,
            timestamp = System.currentTimeMillis()
        )

        // The reply takes whatever currentUid holds, so the caller must set currentUid first.
        // loadState goes 0 when created, 1 while receiving and 2 at the end.
        val replyMessage = ChatMessage(
            uid = currentUid,
            text = mutableStateOf(""),
            flag = true,
            loadState = mutableStateOf(0),
            timestamp = System.currentTimeMillis()
        )


        // 添加用户消息和空的回复消息
        messages.add(userMessage)
        messages.add(replyMessage)

        // 滚动到底部
        scrollToBottom(true)
        return userMessage
    }

    fun initScope(scope: CoroutineScope) {
        this.viewModelScope = scope
        // Set once per initScope call, so every message sent afterwards shares this session id.
        sessionId = System.currentTimeMillis().toString()
    }

    /**
     * 滚动到列表底部，非强制时仅在已处于底部时滚动
     */
    fun scrollToBottom(forceScroll: Boolean = false) {

        // 列表正在滚动时不处理
        if (listState.isScrollInProgress) return

        // The forced path jumps without animation and skips the check for whether the list is at
        // the bottom.
        viewModelScope.launch {
            if (forceScroll) {
                if (messages.isNotEmpty()) {
                    // The target is two past the last message index: with 3 messages, lastIndex is
                    // 2 and the list scrolls to index 4.
                    val lastIndex = messages.lastIndex + 2
                    listState.scrollToItem(lastIndex)
                }
                return@launch
            }

            // 判断是否在底部
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // The list counts as at the bottom when the last visible item is the final item. When
            // nothing is visible, null never equals the count, so it does not scroll.
            val isAtBottom = lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1

            if (isAtBottom) {
                if (messages.isNotEmpty()) {
                    val lastIndex = messages.lastIndex + 2
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }
    }


    override fun onMessageEnd(messageChatEntity: MessageChatEntity) {
        // 查找当前回复对应的消息
        val lastChatGptMessage = messages.firstOrNull { it.uid == currentUid }
        if (lastChatGptMessage != null) {
            // The final event's content is appended like a chunk, and then the whole accumulated
            // text is re-split.
            lastChatGptMessage.text.value += messageChatEntity.content

            //结束
            splitSegments(lastChatGptMessage, lastChatGptMessage.text.value)
            val state = lastChatGptMessage.loadState.value
            if (state != 2) lastChatGptMessage.loadState.value = 2
        } else {
            Logger.log("onEventEnd 未找到对应的ChatMessage")
            // With no matching reply, the end content is shown as a toast instead.
            viewModelScope.launch {
                Toast.makeText(AppKit.getAppContext(), messageChatEntity.content, Toast.LENGTH_SHORT).show()
            }
        }
        // This runs whether or not the reply was found. The scroll is non-forced, so it only
        // follows the list if the user is already at the bottom.
        stopStreaming()
        cancelStream()
        scrollToBottom()
    }


    /**
     * Whichever marker comes first is taken first. For "a[链接]x[/链接] b", the segments are
     * Text("a"), Link("x"), Text("b"). An empty string gives an empty list.
     */
    fun splitSegments(msg: ChatMessage, html: String) {
        val newList = mutableListOf<Segment>()
        var remainingHtml = html

        while (remainingHtml.isNotEmpty()) {
            // Both markers are searched again on every pass over the shrinking remainder.
            val linkStartIndex = remainingHtml.indexOf("[链接]")
            val imageStartIndex = remainingHtml.indexOf("[图片]")
            if (linkStartIndex != -1 && (imageStartIndex == -1 || linkStartIndex < imageStartIndex)) {
                if (linkStartIndex > 0) {
                    val beforeLink = remainingHtml.substring(0, linkStartIndex)
                    newList.add(TextSegment(beforeLink))
                }
                val linkEndIndex = remainingHtml.indexOf("[/链接]", linkStartIndex)
                // An unclosed link tag falls through to the image branch, or else to plain text.
                if (linkEndIndex != -1) {
                    // Skips the 4-character opening tag. The closing tag is 5 characters, which is
                    // why the slice below starts at linkEndIndex + 5.
                    val linkContent = remainingHtml.substring(linkStartIndex + 4, linkEndIndex)
                    newList.add(LinkSegment(linkContent))
                    // Trimming drops whitespace after each tag, which turns " b" into "b".
                    remainingHtml = remainingHtml.substring(linkEndIndex + 5).trim()
                    continue
                }
            }

            // Reached when there is no link, when the image tag comes first, or when the link is
            // unclosed.
            if (imageStartIndex != -1) {
                if (imageStartIndex > 0) {
                    val beforeImage = remainingHtml.substring(0, imageStartIndex)
                    newList.add(TextSegment(beforeImage))
                }
                val imageEndIndex = remainingHtml.indexOf("[/图片]", imageStartIndex)
                if (imageEndIndex != -1) {
                    val imageUrl = remainingHtml.substring(imageStartIndex + 4, imageEndIndex)
                    newList.add(ImageSegment(imageUrl))
                    remainingHtml = remainingHtml.substring(imageEndIndex + 5).trim()
                    continue
                }
            }

            // The rest, including any unclosed tags, becomes a single text segment.
            newList.add(TextSegment(remainingHtml))
            break
        }

        // Replaces the previous segments completely rather than appending to them.
        msg.segments = newList
        println("分割数据：${newList}")
    }


    /**
     * Chunks only grow the text; segments are rebuilt only in onMessageEnd.
     */
    override fun onMessageReceive(messageChatEntity: MessageChatEntity) {

        Logger.log("Event事件-> 事件类型： ${messageChatEntity.type}  结果： ${messageChatEntity.content}")
        val lastChatGptMessage = messages.firstOrNull { it.uid == currentUid }
        if (lastChatGptMessage != null) {
            lastChatGptMessage.text.value += messageChatEntity.content

            val state = lastChatGptMessage.loadState.value
            if (state != 1) lastChatGptMessage.loadState.value = 1
        }
        scrollToBottom()
    }


    /**
     * 发送信息
     */
    fun sendMessage(
        queryText: String,
        cid: String
    ) {
        // A user who is not logged in is sent to the login page, and nothing is added or streamed.
        if (!UserManager.isLoggedIn()) {
            NavManager.getInstance().getNavigator()
                .navigate(EnumPageRoute.PAGE_USER_LOGIN.route, StringResourceProvider.getString(R.string.feature_login_register))
            return
        }

        startStreaming()
        val uuid = UUID.randomUUID().toString()
        // Must come before addUserMessage so that the empty reply carries this uid.
        currentUid = uuid
        addUserMessage(queryText)
        // Passes gpt4Mode as it stands at send time.
        startStream(sessionId, gpt4Mode.value, queryText, cid)
    }


    /**
     * 刷新模式开关
     */
    fun refreshGpt4Mode(key: String) {
        // Reads the saved mode setting for the given key.
        gpt4Mode.value = AppPrefs.isGpt4Mode(key)
    }

    /**
     * 停止流数据监听
     */
    fun stopStreaming() {
        isStreaming.value = false
    }

    /**
     * 启动流数据监听
     */
    fun startStreaming() {
        isStreaming.value = true
    }
}
