// Stands in for androidx.navigation's NavGraph: the destinations a NavHost was built with and the one it starts at.
package androidx.navigation

class NavGraph(val startDestinationRoute: String, route: String?, val nodes: List<NavDestination>) : NavDestination(route) {

    /** The destination whose route pattern matches [target], with the arguments it carries. */
    fun findDestination(target: String): Pair<NavDestination, android.os.Bundle>? {
        nodes.firstOrNull { it.route == target }?.let { d -> d.matchRoute(target)?.let { return d to it } }
        for (d in nodes) d.matchRoute(target)?.let { return d to it }
        return null
    }
}
