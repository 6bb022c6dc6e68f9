/*
 * Shows centered, padded, translucent black text that runs the callback only after a press held
 * for ten seconds. Each press launches a delayed coroutine in the composition's scope and then
 * waits for release. Releasing the press, or having the gesture cancelled, cancels that coroutine
 * before the callback can run.
 */
package com.ss.compose.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LongPressText(text: String, callback: () -> Unit) {
    val scope = rememberCoroutineScope()
    var pressJob: Job? = null

    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = {
                        // The callback fires only if the press is held for 10 seconds
                        pressJob = scope.launch {
                            // The delay is 10,000 ms; releasing at 9.9 seconds cancels the job
                            // while it is still suspended here, so the callback is skipped for
                            // that press.
                            delay(10_000)
                            callback.invoke()
                        }
                        tryAwaitRelease()
                        pressJob?.cancel()
                    }
                )
            },
        color = Color(0x8F000000),
        letterSpacing = 0.5.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.bodyLarge
    )
}
