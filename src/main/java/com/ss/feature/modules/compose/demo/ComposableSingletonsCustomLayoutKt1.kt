package com.ss.feature.modules.compose.demo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 在文件级别声明 lambda，使它们保留在处理执行期间
 */
internal object ComposableSingletonsCustomLayoutKt1 {
    /** lambda-1 是指 key = 113755430 的计算结果 */
    val content: @Composable () -> Unit = {
        Text(
            text = "start(dp)"
        )
    }
}
