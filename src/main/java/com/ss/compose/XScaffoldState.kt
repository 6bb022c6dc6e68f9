/*
 * Holds the toast state, snackbar host, resources and message source for the scaffold. On creation
 * it starts a coroutine in the supplied scope that forwards incoming messages to both a snackbar
 * and a toast.
 */
package com.ss.compose

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Stable
import com.ss.compose.components.toast.ToastState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snackbar.AppManager

@Stable
class XScaffoldState(
    val toastState: ToastState,
    val snackbarHostState: SnackbarHostState,
    private val snackbarManager: AppManager,
    val resources: Resources,
    coroutineScope: CoroutineScope,
) {

    init {
        // Handles the first pending message each time the message list changes.
        coroutineScope.launch {
            snackbarManager.messages().collect { currentMessages ->
                if (currentMessages.isNotEmpty()) {
                    // Only the first entry is handled per emission: a list of three messages shows
                    // the first one, and the other two are not shown for that emission.
                    val message = currentMessages[0]
                    val text = message.snackbarText
                    snackbarManager.showSnackbar(text)
                    toastState.show(message.toastText)
                }
            }
        }
    }
}
