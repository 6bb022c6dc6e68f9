/*
 * Holds one RowScope composable lambda showing "666666"; it needs a RowScope receiver, such as
 * inside a Row's content, to be invoked.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCustomLayoutKt2 {
    /** lambda-10 是指 key = 204184776 的计算结果 */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "666666"
        )
    }
}
