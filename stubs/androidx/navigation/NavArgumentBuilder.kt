// Stands in for androidx.navigation's NavArgumentBuilder: what navArgument { type = ...; defaultValue = ... } sets.
package androidx.navigation

class NavArgumentBuilder {
    var type: NavType<*> = NavType.StringType
    var nullable: Boolean = false
    private var defaultSet = false
    var defaultValue: Any? = null
        set(value) {
            field = value
            defaultSet = true
        }

    @Suppress("UNCHECKED_CAST")
    fun build(): NavArgument = NavArgument(type as NavType<Any?>, nullable, defaultValue, defaultSet)
}
