// Stands in for androidx.navigation:navigation-compose's NavHost: shows the top back stack entry's composable, scoped to that entry, and pops on back.
@file:JvmName("NavHostKt")

package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.HostCompositionLocals
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = remember(route, startDestination, builder) {
        NavGraphBuilder(startDestination, route).apply(builder).build()
    }
    navController.graph = graph
    val stack = navController.backStack
    BackHandler(enabled = stack.size > 1) { navController.popBackStack() }

    val stateHolder = rememberSaveableStateHolder()
    val ids = stack.map { it.id }.toSet()
    val shown = remember { HashSet<String>() }
    DisposableEffect(ids) {
        // Entries popped off the stack lose their saved state.
        val gone = shown.filter { it !in ids }
        gone.forEach { stateHolder.removeState(it); shown.remove(it) }
        onDispose { }
    }
    val entry = stack.lastOrNull()
    Box(modifier, contentAlignment = contentAlignment) {
        if (entry != null) {
            shown.add(entry.id)
            val destination = entry.destination as? ComposeNavigator.Destination
            key(entry.id) {
                val scoped = listOfNotNull(HostCompositionLocals.viewModelStoreOwner(entry))
                CompositionLocalProvider(*scoped.toTypedArray()) {
                    stateHolder.SaveableStateProvider(entry.id) {
                        destination?.content?.invoke(entry)
                    }
                }
            }
        }
    }
}
