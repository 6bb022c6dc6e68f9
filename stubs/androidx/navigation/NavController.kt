// Stands in for androidx.navigation's NavController: a back stack of NavBackStackEntry, pushed by navigate(route) and popped by popBackStack().
package androidx.navigation

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

open class NavController(val context: Context) {

    internal val backStack: SnapshotStateList<NavBackStackEntry> = mutableStateListOf()

    private var navGraph: NavGraph? = null

    open var graph: NavGraph
        get() = navGraph ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) {
            if (navGraph === value) return
            navGraph = value
            // Entries already on the stack show the new graph's destination of the same route.
            for (entry in backStack) {
                value.nodes.firstOrNull { it.route == entry.destination.route }?.let { entry.destination = it }
            }
            if (backStack.isEmpty()) navigate(value.startDestinationRoute)
        }

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry? get() = backStack.getOrNull(backStack.size - 2)

    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    fun navigate(route: String) {
        val (destination, args) = graph.findDestination(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $navGraph")
        backStack.add(NavBackStackEntry(destination, args, context.applicationContext as? Application))
    }

    /** Pops the top entry; false when the back stack is empty. */
    fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1).viewModelStore.clear()
        return true
    }

    /** Pops entries down to the newest entry of [route] (that one too when [inclusive]); false when none is on the stack. */
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val index = backStack.indexOfLast { it.destination.route == route || it.destination.matchRoute(route) != null }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backStack.size > keep) popBackStack()
        return true
    }

    open fun navigateUp(): Boolean = if (backStack.size > 1) popBackStack() else false
}
