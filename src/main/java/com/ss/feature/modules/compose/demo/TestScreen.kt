/*
 * Shows a demo screen where a centered button switches between a scrolling list of gradient cards
 * and a text placeholder. A remembered boolean drives the switch. Each composable writes a log
 * line when it runs, so the debug log shows which ones recompose.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import logging.Logger

@Composable
fun TestScreen(function: (Int) -> Unit) {
    // This runs on every recomposition of TestScreen, such as each time showText is flipped.
    Logger.debug("调试：重组----------TestScreen")
    // remember keeps the flag across recompositions, but it resets to true when the activity is
    // recreated.
    var showText by remember { mutableStateOf(true) }
    Box(
        modifier = Modifier
            .fillMaxSize()
    ){
        // Flipping the flag removes one branch from composition, so the list's scroll position is
        // lost when it is hidden.
        if (showText) {
            showList()
        } else {
            Logger.debug("调试：重组----------TestScreen-无文本")
            Text("无文本")
        }

        // The button is declared after the branch inside the Box, so it draws on top of the list
        // and stays centered in both states.
        Button(
            onClick = { showText = !showText },
            modifier = Modifier.align(Alignment.Center)
        ) { Text("切换") }
    }

}
@Composable
fun showList(){
    Logger.debug("调试：重组----------showText")
    val data = mutableListOf<Int>()
    for (i in 0..20){
        data.add(i)
    }
    Row {
        LazyColumn {
            // Each card is 80dp tall plus 16dp of vertical padding, so it takes 96dp of scroll.
            items(50) {
                Box(
                    modifier = Modifier
                        .padding(top =  8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color.Green, Color.Blue)
                            ),
                            shape = RoundedCornerShape(16.dp)
                        )
                ){

                }
            }
        }

    }
}
@Composable
fun showText(){
    Logger.debug("调试：重组----------showText")
    // 状态（点击值）
    var clickCount by rememberSaveable {
        mutableStateOf(0)
    }
    Row {
        Text("文本内容")
        Text("$clickCount")
        Button(
            onClick = { clickCount++ },
        ) { Text("点击") }
    }
}
