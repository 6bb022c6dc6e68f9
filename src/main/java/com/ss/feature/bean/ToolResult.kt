/*
 * Wraps the result list, each entry a titled group of ToolEntity items.
 */
package com.ss.feature.bean

data class ToolResult(
    val results: List<ListToolItem>
)
