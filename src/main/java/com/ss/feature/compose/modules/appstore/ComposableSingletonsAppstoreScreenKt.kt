package com.ss.feature.compose.modules.appstore

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The lambda is created once with this object and shared by every use.
 */
object ComposableSingletonsAppstoreScreenKt {
    // Destination content: opens the detail screen for the "custom_type" argument, or "" when it is missing
    val lambda1: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        AppDetailScreen(type = backStackEntry.arguments?.getString("custom_type") ?: "")
    }
}
