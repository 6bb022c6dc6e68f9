package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 在文件级别声明 lambda，使它们保留在处理执行期间
 */
object ComposableSingletonsComposeFragmentKt {
    /** lambda-1 是指 key = -2111107009 的计算结果 */
    var lambda1: @Composable () -> Unit = {
        Text(
            text = "Hello Compose!",
            modifier = Modifier
                .size(50.dp)
                .background(Color(0xFFFF0000))
        )
    }

    /** lambda-2 是指 key = 723143315 的计算结果 */
    var lambda2: @Composable () -> Unit = {
        MaterialTheme(
            content = lambda1
        )
    }

    /** lambda-3 是指 key = -63905812 的计算结果 */
    var lambda3: @Composable () -> Unit = {
        Text(
            text = "Hello Compose!",
            modifier = Modifier
                .size(50.dp)
                .background(Color(0xFFFF0000))
        )
    }
}
