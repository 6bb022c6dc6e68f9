/*
 * Holds one RowScope composable lambda showing "33333"; it needs a RowScope receiver, such as
 * inside a Row's content, to be invoked.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt13 {
    /** lambda-7 是指 key = -1832922005 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "33333"
        )
    }
}
