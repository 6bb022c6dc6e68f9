/*
 * Holds one RowScope composable lambda showing "5555"; the val is set once at object
 * initialization, so every caller gets the same instance.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt15 {
    /** lambda-9 是指 key = -1906506583 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "5555"
        )
    }
}
