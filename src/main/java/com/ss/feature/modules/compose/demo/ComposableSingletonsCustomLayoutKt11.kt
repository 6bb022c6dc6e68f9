/*
 * Holds one RowScope composable lambda showing "1111", created once with the object and callable
 * only where a RowScope receiver exists.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt11 {
    /** lambda-5 是指 key = -1080907549 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "1111"
        )
    }
}
