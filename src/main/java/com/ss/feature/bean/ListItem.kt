/*
 * Pairs one title with the NavEntity tags listed under it, kept in order.
 */
package com.ss.feature.bean

import com.ss.feature.modules.nav.bean.NavEntity

data class ListItem(
    val title: String,
    val tags: List<NavEntity>
)
