/*
 * Shows a seconds countdown while countdownActive is true and calls onCountdownFinished when it
 * reaches zero. The LaunchedEffect keyed on the flag restarts the loop on each change, and the
 * label reads the state the loop decrements.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

@Composable
fun CountdownTimer(
    countdownActive: Boolean,
    onCountdownFinished: () -> Unit,
) {
    val remainingTime = remember { mutableStateOf(0) }
    LaunchedEffect(countdownActive) {
        if (countdownActive) {
            // Each activation restarts from 60, giving sixty one-second ticks.
            remainingTime.value = 60
            run {
                while (remainingTime.value > 0) {
                    delay(1000)
                    remainingTime.value--
                }
                // Reached only if the loop ends uncancelled; if countdownActive turns false first,
                // the coroutine is cancelled inside delay and the callback is skipped.
                onCountdownFinished()
            }
        }
    }
    if (countdownActive) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "（${remainingTime.value}s）",
                fontSize = 11.sp
            )
        }
    }
}
