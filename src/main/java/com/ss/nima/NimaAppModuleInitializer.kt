package com.ss.nima

import android.content.Context
import startup.ModuleInitializer

/**
 * Logs a line and always returns 0. It declares no dependencies.
 */
class NimaAppModuleInitializer: ModuleInitializer<Int> {
    override fun create(context: Context): Int {
        println("Application init")
        return 0
    }

    override fun dependencies(): List<Class<out ModuleInitializer<*>>> {
        return emptyList()
    }
}
