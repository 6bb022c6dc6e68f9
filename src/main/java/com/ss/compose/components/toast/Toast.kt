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
    // The timer is keyed on the text and the visibility, so showing the same text again after it was
    // hidden restarts it. A toast already visible at first composition hides after 3000 ms.
    val toastText = toastState.message
    // Hide the toast 3 seconds after its message changes or it becomes visible
    LaunchedEffect(toastText, toastState.isVisible) {
        if (toastState.isVisible) {
            delay(3000L)
            toastState.hide()
        }
    }
    AnimatedVisibility(toastState.isVisible) {
        toast(toastState.message)
    }
}
