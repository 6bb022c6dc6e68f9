package com.ss.feature.manager

import android.content.Context
import dalvik.system.DexClassLoader
import logging.Logger
import java.io.File

/**
 * 加载插件: a jar shipped in the app's assets, copied to the app's files and loaded by class name.
 */
object DynamicManager {

    /**
     * Returns the new instance of [className], or null when the jar or the class can't be had.
     */
    @JvmStatic
    fun loadPlugin(context: Context, jarName: String, className: String): Any? {
        return try {
            val dir = File(context.filesDir, "plugins").apply { mkdirs() }
            val jar = File(dir, jarName)
            context.assets.open(jarName).use { input ->
                jar.outputStream().use { input.copyTo(it) }
            }
            val loader = DexClassLoader(jar.absolutePath, dir.absolutePath, null, context.classLoader)
            val plugin = loader.loadClass(className).getDeclaredConstructor().newInstance()
            Logger.log("plugin: $plugin")
            plugin
        } catch (e: Exception) {
            Logger.log("plugin $jarName failed: $e")
            null
        }
    }
}
