/*
 * Holds a titled group of GridData entries, both fields defaulting empty.
 */
package com.ss.compose.components.layouts

data class GridCategory(val title: String = "", val items: List<GridData> = arrayListOf())
