/*
 * One grid entry as four strings, all defaulting empty for no-argument construction.
 */
package com.ss.compose.components.layouts

data class GridData(
    val id: String = "",
    val title: String = "",
    val desc: String = "",
    val icon: String = ""
)
