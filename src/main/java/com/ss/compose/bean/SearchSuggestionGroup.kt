package com.ss.compose.bean

/**
 * A named group of search suggestions, shown as a header followed by its suggestions.
 */
data class SearchSuggestionGroup(
    val name: String,
    val suggestions: List<String>
)
