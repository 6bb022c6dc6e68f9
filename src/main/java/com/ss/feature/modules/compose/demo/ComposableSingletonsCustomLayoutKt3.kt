/*
 * Holds one RowScope composable lambda showing "77777777", created once with the object and
 * callable only where a RowScope receiver exists.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt3 {
    /** lambda-11 是指 key = -1980091161 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "77777777"
        )
    }
}
