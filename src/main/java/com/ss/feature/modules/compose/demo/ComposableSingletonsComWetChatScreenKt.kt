package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.Composable

/**
 * 在文件级别声明 lambda，使它们在处理执行期间保留
 */
object ComposableSingletonsComWetChatScreenKt {
    /** lambda-1 是指 key = 1963037262 的计算结果 */
    var lambda1: @Composable () -> Unit = ComposableSingletonsComWetChatScreenKt1.content

    /** lambda-2 是指 key = 1089371660 的计算结果 */
    var lambda2: @Composable () -> Unit = ComposableSingletonsComWetChatScreenKt2.content
}
