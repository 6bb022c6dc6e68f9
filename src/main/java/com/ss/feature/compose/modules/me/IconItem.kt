package com.ss.feature.compose.modules.me

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class representing an item with an icon and title.
 *
 * @param icon The ImageVector representing the icon.
 * @param title The title text for the item.
 */
data class IconItem(val icon: ImageVector, val title: String)
