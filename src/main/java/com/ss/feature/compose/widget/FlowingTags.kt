/*
 * Shows a list of strings as a horizontally scrolling row of plain text tags, and a preview
 * supplies sample data.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FlowingTags(tags: List<String>) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so tags are tracked by position and repeated values like the preview's
        // duplicates each appear.
        items(tags) { tag ->
            Text(text = tag, modifier = Modifier.padding(8.dp))
        }
    }
}

@Preview
@Composable
fun FlowingTagsPreview() {
    FlowingTags(
        tags = listOf(
            "Android",
            "Jetpack Compose",
            "Kotlin",
            "UI",
            "开发",
            "设计",
            "设计",
            "设计",
            "设计",
            "Hhhh"
        )
    )
}
