/*
 * Keeps the toast's visibility and text in Compose state, so the host recomposes when either
 * changes; show sets both, while hide clears only visibility.
 */
package com.ss.compose.components.toast

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import snackbar.AppManager

/**
 * State for a [XToastHost].
 */
class ToastState {
    private val visibleState = mutableStateOf(false)
    private val messageState = mutableStateOf("")
    var message: String
        get() = messageState.value
        set(value) {
            messageState.value = value
        }
    var isVisible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    fun hide() {
        // The message is left in place, so the exit animation still shows the old text.
        visibleState.value = false
        Log.e("调试", "隐藏Toast")
    }

    fun show(message: String) {
        visibleState.value = true
        messageState.value = message
    }

    fun logMessage(message: String) {
        AppManager.showMessage(message)
    }
}
