/*
 * Holds one RowScope composable lambda showing "222"; the val is set once at object
 * initialization, so every caller gets the same instance.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt12 {
    /** lambda-6 是指 key = 351353932 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "222"
        )
    }
}
