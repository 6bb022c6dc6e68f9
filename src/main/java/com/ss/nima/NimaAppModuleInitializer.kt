package com.ss.nima

import android.content.Context
import androidx.startup.Initializer
import com.ss.nima.router.NimaComponent

/**
 * Run by androidx.startup: logs a line, starts the nima component and returns 0. It declares no
 * dependencies.
 */
class NimaAppModuleInitializer: Initializer<Int> {
    override fun create(context: Context): Int {
        println("Application init")
        NimaComponent().onCreate(context)
        return 0
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
