/*
 * Pairs one title with the ToolEntity items listed under it, kept in order.
 */
package com.ss.feature.bean

import com.ss.feature.modules.nav.bean.ToolEntity

data class ListToolItem(
    val title: String,
    val items: List<ToolEntity>
)
