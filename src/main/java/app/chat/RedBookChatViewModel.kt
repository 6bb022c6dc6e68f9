/*
 * Turns streamed chat events into calls to a single onChunk callback and a loading LiveData. ask
 * resets state and starts the stream. onReceive forwards each chunk, and onEnd forwards the final
 * content, clears loading and cancels the stream. streamState adds one newline on entering the
 * receiving state and one on entering the ended state.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import com.ss.nima.module.home.redbook.bean.MessageChatEntity
import java.util.UUID
import logging.Logger

class RedBookChatViewModel : BaseChatViewModel() {
    companion object

    val loading = MutableLiveData<Boolean>()
    private var lastTimestamp: String = ""
    private var currentRequestId: String = ""
    // 0: request started, 1: receiving, 2: ended
    private var streamState = 0
    var onChunk: ((String) -> Unit)? = null

    override fun onEnd(chat: MessageChatEntity) {
        val text = chat.content
        onChunk?.invoke(text)

        // The newline comes after the final content and only once, so repeated onEnd calls add
        // none.
        if (streamState != 2) {
            streamState = 2
            onChunk?.invoke("\n")
        }
        hideLoading()
        cancelStream()
        Logger.log("Event事件-> 关闭 事件类型： ${chat.type}  结果： ${chat.content}")
    }

    override fun onReceive(chat: MessageChatEntity) {
        // The first chunk after ask moves state 0 to 1 and emits a newline before its text.
        if (streamState != 1) {
            streamState = 1
            onChunk?.invoke("\n")
        }
        Logger.log("Event事件-> 事件类型： ${chat.type}  结果： ${chat.content}")
        val text = chat.content
        onChunk?.invoke(text)
    }

    fun ask(queryText: String, onAction: (String) -> Unit) {
        // Replaces any earlier callback. loading is set with setValue, which LiveData requires on
        // the main thread.
        onChunk = onAction
        showLoading()
        currentRequestId = UUID.randomUUID().toString()
        streamState = 0
        // Sends an empty conversation id and the fixed cid "red_book".
        startEventStream("", queryText, "red_book")
    }

    fun updateTimestamp() {
        lastTimestamp = System.currentTimeMillis().toString()
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun showLoading() {
        loading.value = true

    }

}
