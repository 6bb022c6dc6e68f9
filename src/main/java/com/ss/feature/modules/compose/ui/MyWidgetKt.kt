/*
 * Draws a list of navigation entries and a radio button row. showFunctionList draws one coloured,
 * rounded, clickable text for each FuncInfo, placed between two zero-size spacer items, and a tap
 * navigates to that entry's path. showMyRadioButton passes one onClick to both the row and its
 * button.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MyWidgetKt {

    val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(0.dp))
    }

    val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(0.dp))
    }
}

/**
 * The demo list: one row per function, opening its path on the given controller.
 */
@Composable
fun showFunctionList(functionList: List<FuncInfo>, navController: NavController) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // With the spacer items at both ends, the LazyColumn holds functionList.size + 2 items;
        // for example, 5 entries give 7.
        item(content = MyWidgetKt.firstSpacerItem)
        // The outer 16/6 dp padding sits outside the background, which leaves gaps between rows
        // and makes the clickable area match the coloured shape; the inner 16 dp padding spaces
        // the text from the shape's edge.
        items(functionList) { info ->
            Text(
                text = info.name,
                color = Color.White,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .background(info.color, RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(info.path) }
                    .padding(16.dp)
            )
        }
        item(content = MyWidgetKt.secondSpacerItem)
    }
}

@Composable
fun showMyRadioButton(selected: Boolean, text: String, onClick: () -> Unit) {
    // Both the row and the RadioButton get the same onClick, so a tap on the label or on the
    // button has one effect.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable(onClick = onClick)) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = text)
    }
}
