/*
 * Composable that draws the filled Favorite icon, passing "Favorites" as the content description
 * read by accessibility services.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val TopAndBottomBarDemoLambda11: @Composable () -> Unit = {
    Icon(Icons.Default.Favorite, "Favorites")
}
