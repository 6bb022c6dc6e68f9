/*
 * Shows a row of three tabs whose selection drives a caption underneath. TabDemo keeps the
 * selected index in remembered state. Each CustomTab writes its own index back on click, and
 * recomposition then re-highlights the tab and updates the caption. DefaultTab offers a text-only
 * tab that limits titles to two lines.
 */
package com.ss.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun TabDemo() {
    // Starts at 0, so the first tab begins selected; remember keeps the value across
    // recompositions, and each write recomposes the row and caption.
    var selectedIndex by remember { mutableStateOf(0) }
    val tabs = listOf("Tab 1", "Tab 2", "Tab 3 with lots of text")

    Column {
        TabRow(selectedTabIndex = selectedIndex) {
            // Each onClick lambda captures its own index, so clicking the third tab sets
            // selectedIndex to 2 and only that tab gets selected = true.
            tabs.forEachIndexed { index, title ->
                CustomTab(title = title, onClick = { selectedIndex = index }, selected = index == selectedIndex)
            }
        }

        // Adds 1 to the zero-based index, so index 2 shows "Text tab 3 selected".
        Text(
            text = "Text tab ${selectedIndex + 1} selected",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun DefaultTab(
    title: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    // Titles longer than two lines are cut off with an ellipsis.
    Tab(
        selected = selected,
        onClick = onClick,
        text = {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    )
}

@Composable
fun CustomTab(
    title: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    // The content slot replaces Tab's text layout; after 10dp padding, the 50dp-tall column stacks
    // the dot and the title at its bottom.
    Tab(
        selected = selected, onClick = onClick,
        content = {
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,

                ) {
                // Indicator dot, highlighted when the tab is selected
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                )

                // Unlike DefaultTab, the title has no line limit or overflow setting.
                Text(
                    title,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        },
    )
}

/**
 * Renders TabDemo for the IDE preview, starting with the first tab selected.
 */
@Preview
@Composable
fun testPreview() {
    TabDemo()
}
