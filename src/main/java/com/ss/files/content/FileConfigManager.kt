package com.ss.files.content

import android.content.Context
import com.ss.files.app.diy.DiyConfigurator
import com.ss.files.app.diy.DiyListener
import com.ss.files.common.FileSelectorManager
import java.io.File

/**
 * Holds the module's configurator (default list settings) and listener (how a file is opened),
 * installed once by FileModuleInitializer.
 */
class FileConfigManager private constructor() {
    var configurator: DiyConfigurator = DiyConfigurator()
        private set
    var listener: DiyListener = DiyListener()
        private set

    fun setConfigurator(configurator: DiyConfigurator): FileConfigManager {
        this.configurator = configurator
        return this
    }

    fun setListener(listener: DiyListener): FileConfigManager {
        this.listener = listener
        return this
    }

    companion object {
        private val instance = FileConfigManager()

        @JvmStatic
        fun getInstance(): FileConfigManager = instance

        @JvmStatic
        fun getStringRes(context: Context, resId: Int): String = context.resources.getString(resId)

        @JvmStatic
        fun getFile(filePath: String): File = File(filePath)

        @JvmStatic
        fun getFileName(filePath: String): String = File(filePath).name

        @JvmStatic
        fun getFileSelectorManager(): FileSelectorManager = FileSelectorManager.getInstance()

        /** A fresh configuration with the configurator's defaults. */
        @JvmStatic
        fun getFileConfiguration(): ZFileConfiguration = instance.configurator.createConfiguration()
    }
}
