// Stands in for androidx.navigation's NamedNavArgument and navArgument { }: a route argument's name with its type and default value.
package androidx.navigation

class NamedNavArgument internal constructor(val name: String, val argument: NavArgument)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())
