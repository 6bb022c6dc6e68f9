/*
 * Shows grouped search suggestions as one lazily composed vertical list, where each group adds a
 * header row followed by one clickable text row per suggestion string. Tapping a row passes that
 * row's string back through onSuggestionSelect, so the caller decides what selection does. Text
 * styles and colours come from XTheme, which the preview wraps around the list to supply them.
 */
package com.ss.compose.components.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ss.compose.bean.SearchSuggestionGroup
import com.ss.compose.ui.theme.XTheme

@Composable
fun SearchSuggestions(
    suggestions: List<SearchSuggestionGroup>,
    onSuggestionSelect: (String) -> Unit
) {
    LazyColumn {
        // Groups are emitted in list order, each as one header item and then its suggestion items,
        // so headers scroll away with their rows instead of sticking.
        suggestions.forEach { suggestionGroup ->
            item {
                SuggestionHeader(suggestionGroup.name)
            }
            // fillParentMaxWidth works here because this lambda runs in the lazy item scope, and
            // it makes the whole row width clickable rather than just the text.
            items(suggestionGroup.suggestions) { suggestion ->
                Suggestion(
                    suggestion = suggestion,
                    onSuggestionSelect = onSuggestionSelect,
                    modifier = Modifier.fillParentMaxWidth()
                )
            }
            item {
            }
        }
    }
}

@Composable
private fun SuggestionHeader(name: String, modifier: Modifier = Modifier) {
    // heightIn gives each header at least 56dp, and wrapContentHeight then centres the text
    // vertically inside that height.
    Text(
        text = name,
        style = XTheme.typography.labelMedium,
        color = XTheme.colors.contentFocus,
        modifier = modifier
            .heightIn(min = 56.dp)
            .padding(horizontal = 24.dp, vertical = 4.dp)
            .wrapContentHeight()
    )
}

@Composable
private fun Suggestion(
    suggestion: String,
    onSuggestionSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: clickable comes before padding, so the touch area includes the 24dp
    // start inset. wrapContentSize(CenterStart) keeps the text vertically centred within the 48dp
    // minimum.
    Text(
        text = suggestion,
        style = XTheme.typography.bodyLarge,
        modifier = modifier
            .heightIn(min = 48.dp)
            .clickable(onClick = { onSuggestionSelect(suggestion) })
            .padding(start = 24.dp)
            .wrapContentSize(Alignment.CenterStart)
    )
}

/**
 * Preview with two sample groups, to show header and row spacing.
 */
@Preview
@Composable
fun PreviewSuggestions() {
    XTheme {
        SearchSuggestions(
            suggestions = listOf(
                SearchSuggestionGroup(
                    name = "Pinned",
                    suggestions = listOf(
                        "Albert Einstein",
                        "Nikola Tesla",
                        "Marie Curie",
                        "Charles Darwin",
                        "Sir Isaac Newton",
                        "Galileo Galilei",
                        "Ada Lovelace",
                        "Stephen Hawking",
                        "Aristotle",
                        "Werner Heisenberg",
                        "Alan Turing",
                        "Rosalind Franklin"
                    )
                ),
                SearchSuggestionGroup(
                    name = "Inspirational Figures",
                    suggestions = listOf(
                        "Slate",
                        "Obsidian",
                        "Carbon",
                        "Metal",
                        "Asphalt",
                    )
                )
            ),
            onSuggestionSelect = {},
        )
    }
}
