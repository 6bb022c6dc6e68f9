/*
 * Registers the file module's DiyConfigurator and DiyListener on the FileConfigManager singleton
 * when androidx.startup runs this initializer.
 */
package com.ss.files

import android.content.Context
import androidx.startup.Initializer
import com.ss.files.app.diy.DiyConfigurator
import com.ss.files.app.diy.DiyListener
import com.ss.files.content.FileConfigManager

class FileModuleInitializer : Initializer<Int> {
    override fun create(context: Context): Int {
        println("${FileModuleInitializer::class.java.name} init")
        FileConfigManager.getInstance().setConfigurator(DiyConfigurator()).setListener(DiyListener())
        // The returned 0 carries no data.
        return 0
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run first.
        return emptyList()
    }

}
