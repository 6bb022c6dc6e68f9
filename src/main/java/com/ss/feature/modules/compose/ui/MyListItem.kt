/*
 * Shows one fixed list row with placeholder "Headline" and "Leading" text and a divider beneath
 * it, stacked vertically in a Column.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyListItem() {
    Column {
        // The first positional argument fills the headline slot.
        ListItem(
            { Text(text = "Headline") },
            leadingContent = { Text(text = "Leading") }
        )
        Divider()
    }
}
