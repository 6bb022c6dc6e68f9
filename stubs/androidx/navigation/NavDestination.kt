// Stands in for androidx.navigation's NavDestination: a route pattern ("detail/{id}?tab={tab}") with its arguments, matched against the routes navigate() is given.
package androidx.navigation

import android.net.Uri
import android.os.Bundle

open class NavDestination(val route: String?, val arguments: Map<String, NavArgument> = emptyMap()) {

    private val pathRegex: Regex? = route?.let { r ->
        val path = r.substringBefore('?')
        val pattern = StringBuilder("^")
        var last = 0
        for (m in PLACEHOLDER.findAll(path)) {
            pattern.append(Regex.escape(path.substring(last, m.range.first))).append("([^/]+)")
            last = m.range.last + 1
        }
        pattern.append(Regex.escape(path.substring(last))).append("$")
        Regex(pattern.toString())
    }

    private val pathNames: List<String> = route?.substringBefore('?')?.let { p -> PLACEHOLDER.findAll(p).map { it.groupValues[1] }.toList() } ?: emptyList()

    // query parameter name -> argument name, for "?tab={tab}"
    private val queryNames: Map<String, String> = route?.substringAfter('?', "")?.split('&')?.mapNotNull { part ->
        val name = part.substringBefore('=')
        val arg = PLACEHOLDER.find(part.substringAfter('=', ""))?.groupValues?.get(1)
        if (name.isNotEmpty() && arg != null) name to arg else null
    }?.toMap() ?: emptyMap()

    /** The arguments [target] carries for this destination, or null when it is not this destination's route. */
    fun matchRoute(target: String): Bundle? {
        val regex = pathRegex ?: return null
        val m = regex.find(target.substringBefore('?')) ?: return null
        val bundle = Bundle()
        pathNames.forEachIndexed { i, name -> put(bundle, name, Uri.decode(m.groupValues[i + 1])) }
        val query = target.substringAfter('?', "")
        if (query.isNotEmpty()) {
            for (part in query.split('&')) {
                val arg = queryNames[part.substringBefore('=')] ?: continue
                put(bundle, arg, Uri.decode(part.substringAfter('=', "")))
            }
        }
        for ((name, arg) in arguments) {
            if (!bundle.containsKey(name)) {
                if (arg.isDefaultValuePresent) arg.putDefault(bundle, name)
                else if (arg.isNullable) bundle.putString(name, null)
            }
        }
        return bundle
    }

    private fun put(bundle: Bundle, name: String, text: String) {
        val arg = arguments[name]
        if (arg != null) arg.putParsed(bundle, name, text) else bundle.putString(name, text)
    }

    override fun toString(): String = "NavDestination(route=$route)"

    private companion object {
        val PLACEHOLDER = Regex("\\{([^}/]+)\\}")
    }
}
