package com.ss.compose.components.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * 提示。
 *
 * @param message String
 */
@Composable
private fun XToast(message: String) {
    Text(message)
}

@Composable
fun rememberToastState() = remember { ToastState() }

@Composable
fun XToastHost(
    toastState: ToastState,
    toast: @Composable (String) -> Unit = { XToast(it) },
) {
    // The timer is keyed on the text alone, so showing the same text again does not restart it. It
    // also runs on first composition, hiding after 3000 ms.
    val toastText = toastState.message
    // Hide the toast 3 seconds after its message changes
    LaunchedEffect(toastText) {
        delay(3000L)
        toastState.hide()
    }
    AnimatedVisibility(toastState.isVisible) {
        toast(toastState.message)
    }
}
