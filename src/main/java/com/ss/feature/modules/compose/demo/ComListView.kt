/*
 * Shows demo Compose lists. createListView puts a three-name ListView inside a full-size red Box,
 * and ListView lazily renders one clickable ListItem per name. GreetingListView separately renders
 * 100 generated text rows.
 */
package com.ss.feature.modules.compose.demo

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun GreetingListView(name: String) {
    LazyColumn(
        content = {
            items(100) {
                Text(text = "item $it")
            }
        }
    )
}

@Composable
fun ListItem(name: String) {

    // The context is read during composition so that the click lambda can use it later for the
    // toast.
    val context = LocalContext.current

    Text(text = name,
        style = TextStyle(color = Color.Black, fontSize = 16.sp),
        modifier = Modifier.padding(16.dp)
            .clickable {
                Toast.makeText(context, "点击了我", Toast.LENGTH_SHORT).show()
            }
            .background(Color.White)
            .padding(16.dp))
}

@Composable
fun ListView(
    names: List<String>
) {
    LazyColumn {
        items(names) { item ->
            ListItem(name = item)
        }
    }

}

@Composable
fun createListView() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Red)) {
        ListView(names = listOf("Item 1", "Item 2", "Item 3"))
    }
}
