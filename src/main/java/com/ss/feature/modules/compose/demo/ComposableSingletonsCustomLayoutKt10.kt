/*
 * Holds one composable lambda that shows the text "bottom(dp)", built once when the object
 * initializes and then reused.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt10 {
    /** lambda-4 是指 key = 740205325 的计算结果 */
    val content: @Composable () -> Unit = {
        Text(
            text = "bottom(dp)"
        )
    }
}
