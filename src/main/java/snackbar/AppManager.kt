package snackbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** One pending message: the snackbar line and the toast line shown for it. */
data class Message(val id: Long, val snackbarText: String, val toastText: String = snackbarText)

/**
 * App-wide queue of messages for the screens' snackbar and toast (XScaffoldState collects it).
 */
object AppManager {
    private val pending = MutableStateFlow<List<Message>>(emptyList())
    private var nextId = 0L

    fun messages(): StateFlow<List<Message>> = pending.asStateFlow()

    fun showMessage(text: String) {
        pending.update { it + Message(nextId++, text) }
    }

    /** The first pending message with this text has been shown: it leaves the queue. */
    fun showSnackbar(text: String) {
        pending.update { list ->
            val index = list.indexOfFirst { it.snackbarText == text }
            if (index < 0) list else list.filterIndexed { i, _ -> i != index }
        }
    }
}
