/*
 * Holds one reusable composable lambda that shows a fixed text label.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextDemo1Kt2 {
    val content: @Composable () -> Unit = {
        Text(text = "禁止选中的部分文本")
    }
}
