// Stands in for androidx.navigation:navigation-compose's ComposeNavigator: its Destination holds the composable a route shows.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class ComposeNavigator {
    class Destination(
        route: String,
        arguments: Map<String, NavArgument>,
        internal val content: @Composable (NavBackStackEntry) -> Unit
    ) : NavDestination(route, arguments)
}
