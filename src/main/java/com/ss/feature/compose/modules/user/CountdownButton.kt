/*
 * Shows a full-width button that counts down in whole seconds on its label and ignores taps until
 * the count reaches zero. A coroutine started by LaunchedEffect writes two remembered states, the
 * remaining seconds and the label suffix, and the button reads them each time it composes. When
 * the count reaches zero the suffix is cleared, onCountdownEnd runs once for that run, and from
 * then on taps reach onClick.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 倒计时按钮
@Composable
fun CountdownButton(
    countdownTime: Int,
    onCountdownEnd: () -> Unit,
    onClick: () -> Unit,
) {
    // This state is remembered without a key, so a new countdownTime restarts the loop but does
    // not reset this count; the loop goes on from whatever is left.
    var remainingTime by remember { mutableStateOf(countdownTime) }
    var remainingTimeStr by remember { mutableStateOf(" ($remainingTime)") }

    val contentColor =
        animateColorAsState(
            if (remainingTime != 0) {
                Color.Red
            } else {
                Color.Red
            },
        )

    LaunchedEffect(countdownTime) {
        // The countdown runs in the effect's scope, so a new key cancels the old loop
        launch {
            // A start value of zero or less ends the countdown at once, with no suffix and no
            // delay.
            if (remainingTime <= 0) {
                remainingTimeStr = ""
                onCountdownEnd()
                return@launch
            }
            // Example: countdownTime 3 shows " (3)", then " (2)" and " (1)" a second apart; about
            // three seconds in, the suffix is cleared and onCountdownEnd runs.
            delay(1000L)
            while (true) {
                remainingTime--
                remainingTimeStr = " ($remainingTime)"
                if (remainingTime <= 0) {
                    remainingTimeStr = ""
                    onCountdownEnd()
                    return@launch
                }
                delay(1000L)
            }
        }
    }

    // The button stays enabled during the countdown, and only the callback is gated.
    Button(
        onClick = {
            if (remainingTime <= 0) {
                onClick()
            }
        },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color(UserColors.instance.getBackground().toULong()),
                contentColor = contentColor.value,
            ),
    ) {
        // The label is the resource string followed by the suffix, for example the text plus "
        // (2)" while counting.
        Text(
            text = stringResource(R.string.cmm_remove_account) + remainingTimeStr,
        )
    }
}
