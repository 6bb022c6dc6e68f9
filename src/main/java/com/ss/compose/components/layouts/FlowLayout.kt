/*
 * Lays out six size chips in a row that wraps onto a new line when the next chip doesn't fit the
 * width. Each chip is a bordered text button built by ChipItem.
 */
package com.ss.compose.components.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * FlowLayout : Wraps the items if there is more width needed to to add items.
 */


//region Sample : FlowLayout
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowLayout() {
    // Gaps add up: spacedBy puts 5dp between chips, and each chip adds its own 4dp end padding, so
    // neighbouring borders sit 9dp apart.
    FlowRow(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        content = {
            ChipItem("XS")
            ChipItem("S")
            ChipItem("M")
            ChipItem("L")
            ChipItem("XL")
            ChipItem("XXL")
        },
    )
}

/**
 * Draws one outlined chip; its click handler is empty, so tapping it changes nothing.
 */
@Composable
fun ChipItem(text: String) {
    TextButton(
        onClick = { },
        modifier = Modifier.padding(end = 4.dp),
        border = BorderStroke(1.dp, Color(0xFF3B3A3C))
    ) {
        Text(text = text)
    }
}
//endregion
