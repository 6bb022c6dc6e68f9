/*
 * Pairs a vector icon with its title text.
 */
package com.ss.feature.compose.widget

import androidx.compose.ui.graphics.vector.ImageVector

data class Item(
  val icon: ImageVector,
  val title: String,
)
