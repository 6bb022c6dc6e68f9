/*
 * Demo Compose screens that show sample text, a 100-row lazy list, a short name column, a toggle
 * row and a coloured greeting layout. MyAppEntry passes its modifier to MyApp, which puts test1,
 * test2 and test3 inside one Surface, and the preview shows MyApp under UgvAppTheme. test4 keeps
 * one remembered boolean that both of its buttons flip, and that value sets the text column's
 * bottom padding and both button labels.
 */
package com.ss.feature.modules.compose.demo

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ss.common.BaseContextApplication
import com.ss.compose.ui.theme.UgvAppTheme

@Composable
fun MyApp(modifier: Modifier) {
    // Surface lays its content out in a Box, so the three children start at the same corner and
    // draw over each other instead of stacking down the screen.
    Surface(modifier, color = MaterialTheme.colorScheme.background) {

        test1()
        test2()
        test3()

    }
}

@Composable
fun MyAppEntry(modifier: Modifier){
    MyApp(modifier)
}

@Composable
fun test1() {
    Text(
        text = "Hello 你好!",
        modifier = Modifier.padding(24.dp).alpha(0.3f)
    )
}

@Composable
fun test2() {
    LazyColumn(
        modifier = Modifier.padding(24.dp)
    ) {
        // items(100) gives indexes 0 through 99. Index 20 takes the else branch, and 21 is the
        // first row with the "greater than 20" text. Only rows near the visible area are composed.
        items(100) { index ->
            if (index > 20) {
                Text(text = "大于20的数字：$index")
            } else {
                Text(text = "不大于20的数字：$index")
            }

        }
    }

}
@Composable
fun test3() {
    val names = listOf("World", "Compose")
    Column(modifier = Modifier.padding(24.dp)) {
        names.forEach { name ->
            Text(text = name)
        }
    }
}
@Composable
fun test4() {
    // remember keeps the same state holder across recompositions. Without it, every recomposition
    // would reset expanded to false.
    var expanded = remember { mutableStateOf(false) }
    // Before any click this is 0.dp. After one click it is 48.dp, and a second click sets it back
    // to 0.dp.
    val extraPadding = if (expanded.value) 48.dp else 0.dp


    Row(
        modifier = Modifier
            .padding(24.dp),
    ) {
        // weight(1f) gives this column the row width that is left after both buttons are measured.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = extraPadding)
        ) {
            Text(text = "Hello, ")
            Text(text = "World")
        }
        // Both buttons toggle the same state, so their labels always match. Each click also shows
        // a short toast through the application context.
        Button(
            onClick = {
                expanded.value = !expanded.value
                Toast.makeText(BaseContextApplication.getAppContext(), "你点击了我", Toast.LENGTH_SHORT).show()
            }
        ) {
            Text(if (expanded.value) "Show less" else "Show more")
        }
        Button(
            onClick = {
                expanded.value = !expanded.value
                Toast.makeText(BaseContextApplication.getAppContext(), "你点击了我", Toast.LENGTH_SHORT).show()
            }
        ) {
            Text(if (expanded.value) "Show less" else "Show more")
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DefaultTestPreview() {
    UgvAppTheme {
        MyApp(Modifier)
    }
}
@Composable
fun GreetingAndroid(name: String) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        Text(
            text = "Hello $name!",
            modifier = Modifier
        )
        Row {
            val context = LocalContext.current
            Button(onClick = { }) {
                // The integer Color arguments are opaque red. With alpha 0.5 it shows half-faded,
                // and the fixed 150.dp width holds whatever the name's length.
                Text(
                    text = "发送WebSocket消息 $name!",
                    modifier = Modifier
                        .alpha(0.5f)
                        .background(Color(255, 0, 0))
                        .width(150.dp)
                )
            }
            Text(
                text = "第二行 $name!",
                modifier = Modifier
                    .alpha(0.5f)
                    .background(Color(0, 255, 0))
                    .width(150.dp)
            )
        }
        Column {
            Text(
                text = "第二行 $name!",
                modifier = Modifier
                    .alpha(0.5f)
                    .background(Color(0, 0, 255))
                    .width(150.dp)
            )
            Text(
                text = "第二行 $name!",
                modifier = Modifier
                    .alpha(0.5f)
                    .background(Color(0, 0, 0))
                    .width(150.dp)
            )
        }
    }
}
