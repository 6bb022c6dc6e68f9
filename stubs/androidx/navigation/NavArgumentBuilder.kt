// Stands in for androidx.navigation's NavArgumentBuilder: what navArgument { type = ...; defaultValue = ... } sets.
package androidx.navigation

class NavArgumentBuilder {
    private var typeSet: NavType<*>? = null
    var type: NavType<*>
        get() = typeSet ?: NavType.StringType
        set(value) {
            typeSet = value
        }
    var nullable: Boolean = false
    private var defaultSet = false
    var defaultValue: Any? = null
        set(value) {
            field = value
            defaultSet = true
        }

    @Suppress("UNCHECKED_CAST")
    fun build(): NavArgument {
        val t = typeSet ?: when (defaultValue) {
            is Int -> NavType.IntType
            is Long -> NavType.LongType
            is Float -> NavType.FloatType
            is Boolean -> NavType.BoolType
            else -> NavType.StringType
        }
        return NavArgument(t as NavType<Any?>, nullable, defaultValue, defaultSet)
    }
}
