/*
 * Two demo composables showing Compose state. ComStateScreen keeps one remembered string that four
 * Text views display and a TextField edits, with a toast on each edit. HelloScreen holds a click
 * count and passes it down, with an increment callback, to the stateless HelloWorldContent, which
 * only renders it.
 */
package com.ss.feature.modules.compose.demo

import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.ss.common.BaseContextApplication
import com.ss.feature.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComStateScreen() {
    // remember keeps this state across recompositions, and each write recomposes all four Texts
    // and the field.
    val textState = remember { mutableStateOf("Hello World") }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        Text(text = textState.value)

        Text(
            text = textState.value,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = textState.value,
            style = MaterialTheme.typography.titleMedium
        )

        Text(
            text = textState.value,
            textAlign = TextAlign.Center
        )

        // The field shows only textState, so without the write-back below it would keep the old
        // text.
        TextField(value = textState.value, onValueChange = {
            textState.value = it
            Toast.makeText(BaseContextApplication.getAppContext(), it, Toast.LENGTH_SHORT).show()
        },
            label = { Text(R.string.app_name.getString()) }
        )
    }
}

@Composable
fun HelloScreen() {
    // Starts at 0, so the first click shows 1.
    val clickCountState = remember { mutableStateOf(0) }
    HelloWorldContent(
        clickCount = clickCountState.value, // 读取状态
        onClick = { clickCountState.value++ } // 修改状态
    )
}

@Composable
fun HelloWorldContent(
    clickCount: Int, // 状态由外部传入
    onClick: () -> Unit // 事件回调由外部传入
) {
    Button(onClick = onClick) { // 直接使用传入的回调
        Text(
            text = "我是按钮文字内容，当前点击了第${clickCount}次"
        )
    }
}
