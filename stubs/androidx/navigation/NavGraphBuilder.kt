// Stands in for androidx.navigation's NavGraphBuilder: collects the destinations NavHost's builder declares.
package androidx.navigation

class NavGraphBuilder(val startDestination: String, val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    fun build(): NavGraph = NavGraph(startDestination, route, destinations.toList())
}
