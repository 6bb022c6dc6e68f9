/*
 * Shows a Material 3 bottom navigation bar with three labelled items, all using the Home icon. A
 * remembered index holds the selection: each item highlights itself when that index equals its
 * list position, and tapping it writes its position back.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun BottomNavigationBarDemo() {
    // Starts at 0, so "Songs" is selected first; remember keeps the index across recompositions.
    var selectedItem by remember {
        mutableStateOf(0)
    }
    val navigationItems = listOf("Songs", "Artists", "Playlists")
    NavigationBar {
        // The list position, not the label, identifies an item, so duplicate labels would still
        // select separately.
        navigationItems.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = selectedItem == index,
                onClick = { selectedItem = index },
                icon = {
                    Icon(
                        imageVector = Icons.Default.Home,
                        contentDescription = item
                    )
                },
                label = {
                    Text(text = item)
                }
            )
        }
    }
}
