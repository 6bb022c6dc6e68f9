/*
 * Streams a chat reply over server-sent events and hands each parsed chunk to hooks that
 * subclasses implement. startStream builds a JSON POST request, opens an OkHttp event source and
 * keeps it in one field. The data of each event is parsed into a MessageChatEntity and routed by
 * its event type to onMessageReceive or onMessageEnd. A failure whose response has a body becomes
 * a built end message sent through the same onMessageEnd hook. cancelStream, which onCleared also
 * calls, stops the source that startStream stored last.
 */
package com.ss.feature.compose.viewmodel

import androidx.lifecycle.ViewModel
import app.http.NetworkClient
import logging.Logger
import com.ss.common.util.GsonUtils
import network.ErrorInfo
import com.ss.feature.bean.MessageChatEntity
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import app.config.UrlBuilder

abstract class ChatStreamViewModel : ViewModel() {

    companion object {
    }

    /**
     * Holds only the most recent source, because each startStream call overwrites this reference,
     * so cancelStream reaches only that source.
     */
    private var eventSource: EventSource? = null

    abstract fun onMessageReceive(message: MessageChatEntity)
    abstract fun onMessageEnd(message: MessageChatEntity)

    fun startStream(conversation_id: String, svip: Boolean, text: String, cid: String) {
        val speedUrl = UrlBuilder.buildChatStreamUrl()

        val jsonObject = JSONObject().apply {
            put("text", text)
            put("cid", cid)
            put("conversation_id", conversation_id)
            // The mode key is written only when svip is true; otherwise the body carries just
            // text, cid and conversation_id.
            svip.takeIf {
                it
            }?.run {
                put("mode", "svip")
            }
        }

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        val request = Request.Builder()
            .addHeader("Accept", "text/event-stream")
            .url(speedUrl)
            .post(requestBody)
            .build()


        val factory = EventSources.createFactory(NetworkClient.mOkHttpClient)
        eventSource = factory.newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                Logger.log("Event事件-> onOpen")
                super.onOpen(eventSource, response)
            }


            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                // The error body is read here, once. When there is no response or the body is
                // empty, nothing reaches onMessageEnd, so subclasses get no end signal for that
                // failure.
                val content = response?.body?.string()
                Logger.log("Event事件-> onFailure $content")
                if (!content.isNullOrEmpty()) {
                    sendFailureMessage(content)
                }
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                val message = GsonUtils.fromJson2(data, MessageChatEntity::class.java)
                Logger.log("Event事件-> onEvent $type $data")

                // Any type other than the two named, including a null type, is handled as an end
                // message. When parsing gives a null message, no branch calls a hook.
                when (type) {
                    "event_receive" -> {
                        message?.run(::onMessageReceive)
                    }

                    "event_end" -> {
                        message?.run(::onMessageEnd)
                    }

                    else -> message?.run(::onMessageEnd)
                }
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                Logger.log("Event事件-> onClosed")
            }
        })
    }

    private fun sendFailureMessage(content: String) {
        val message = GsonUtils.fromJson2(content, ErrorInfo::class.java)
        val ms = MessageChatEntity().apply {
            type = "event_end"
            // Joins the message and the code with a space, so a message of "limit" and a code of
            // 429 give "limit 429". If parsing gives null, the content is a single space.
            this.content =
                message?.message.orEmpty() + " " + (message?.code ?: "")
        }

        onMessageEnd(ms)
    }

    fun cancelStream() {
        eventSource?.cancel()
    }

    override fun onCleared() {
        cancelStream()
        super.onCleared()
    }
}
