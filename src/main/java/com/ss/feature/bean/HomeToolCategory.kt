/*
 * Groups ToolEntity items under a title for one home category.
 */
package com.ss.feature.bean

import com.ss.feature.modules.nav.bean.ToolEntity

data class HomeToolCategory(
    val title : String,
    val items : List<ToolEntity>,
)
