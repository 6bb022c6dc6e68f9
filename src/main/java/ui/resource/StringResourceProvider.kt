package ui.resource

import com.ss.common.BaseContextApplication

/**
 * Strings of the app's resources, read through the application context. Before the application
 * is attached every lookup gives "".
 */
object StringResourceProvider {

    @JvmField
    val instance: StringResourceProvider = this

    @JvmStatic
    fun getString(resId: Int): String = BaseContextApplication.getResourceString(resId)

    fun get(resId: Int): String = getString(resId)
}
