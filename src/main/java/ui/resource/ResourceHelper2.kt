/*
 * Reads plain or formatted strings from the given Context's resources by resource id.
 */
package ui.resource

import android.content.Context

class ResourceHelper2(private val context: Context) {
    fun getString2(resId: Int): String {
        return context.resources.getString(resId)
    }
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }
}
