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
}
