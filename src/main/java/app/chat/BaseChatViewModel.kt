/*
 * Streams a chat reply over server-sent events. startEventStream posts a JSON body with text, cid
 * and conversation id to the chat stream URL, then opens an OkHttp EventSource. Its listener
 * parses each event's data and passes it to the abstract onReceive or onEnd hooks. A failure whose
 * response carries a body becomes a synthetic end message. The live EventSource is kept so that
 * cancelStream and onCleared can stop it.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.http.NetworkClient
import com.ss.common.util.GsonUtils
import com.ss.nima.module.home.redbook.bean.MessageChatEntity
import app.config.UrlBuilder
import network.ErrorInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import logging.Logger
import org.json.JSONObject

abstract class BaseChatViewModel : ViewModel() {

    companion object {}

    abstract fun onEnd(chat: MessageChatEntity)
    abstract fun onReceive(chat: MessageChatEntity)

    /**
     * Parses the failure body as ErrorInfo and joins message and code with a space, using blanks
     * for anything null, so message "busy" with code 500 gives "busy 500". The type is set to
     * "event_end" so that onEnd handles it like a normal close.
     */
    private fun emitFailure(detail: String) {
        val errorInfo = GsonUtils.fromJson2(detail, ErrorInfo::class.java)
        val chat = MessageChatEntity()
        chat.type = "event_end"
        chat.content = "${errorInfo?.message ?: ""} ${errorInfo?.code ?: ""}"
        onEnd(chat)
    }

    /**
     * Only the most recently started source is held here, so cancelStream reaches that one alone.
     */
    private var eventSource: EventSource? = null

    fun startEventStream(conversationId: String, text: String, cid: String) {
        val baseUrl = UrlBuilder.buildChatStreamUrl()
        val jsonBody = JSONObject().apply {
            put("text", text)
            put("cid", cid)
            put("conversation_id", conversationId)
        }

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonBody.toString().toRequestBody(mediaType)

        val request = Request.Builder()
            .addHeader("Accept", "text/event-stream")
            .url(baseUrl)
            .post(requestBody)
            .build()

        val factory = EventSources.createFactory(NetworkClient.mOkHttpClient)
        eventSource = factory.newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                Logger.log("Event事件-> onOpen")
                super.onOpen(eventSource, response)

            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                Logger.log("Event事件-> onClosed")
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                eventName: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, eventName, data)
                val chat = GsonUtils.fromJson2(data, MessageChatEntity::class.java)
                Logger.log("Event事件-> onEvent $eventName $data")
                // Only "event_receive" goes to onReceive. Every other name, including a null name,
                // ends the reply through onEnd. Data that parses to null is dropped without any
                // callback.
                if (eventName == "event_receive") {
                    chat?.let { onReceive(it) }
                } else if (eventName == "event_end") {
                    chat?.let { onEnd(it) }
                } else {
                    chat?.let { onEnd(it) }
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                // A null response or an empty body produces no callback, so subclasses get no
                // onEnd in that case.
                val detail = response?.body?.string()
                Logger.log("Event事件-> onFailure $detail")
                if (!detail.isNullOrEmpty()) emitFailure(detail)

            }
        })
    }

    fun cancelStream() {
        eventSource?.cancel()
    }

    override fun onCleared() {
        // Cancels before super so that the stream stops when the ViewModel is cleared.
        cancelStream()
        super.onCleared()
    }
}
