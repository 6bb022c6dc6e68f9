// Stands in for androidx.navigation's NavArgument: a route argument's type, nullability and default value.
package androidx.navigation

import android.os.Bundle

class NavArgument internal constructor(
    val type: NavType<Any?>,
    val isNullable: Boolean,
    val defaultValue: Any?,
    val isDefaultValuePresent: Boolean
) {
    internal fun putParsed(bundle: Bundle, name: String, text: String) = type.put(bundle, name, type.parseValue(text))

    internal fun putDefault(bundle: Bundle, name: String) {
        if (isDefaultValuePresent) type.put(bundle, name, defaultValue)
    }
}
