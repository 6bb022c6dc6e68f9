/*
 * Wraps the result list, each entry a titled group of NavEntity tags.
 */
package com.ss.feature.bean

data class AiTagResult(
    val results : List<ListItem>
)
