package com.ss.nima

import android.content.Context
import androidx.startup.Initializer
import com.bilibili.boxing.model.BoxingManager
import com.bilibili.boxing.model.config.BoxingConfig
import com.ss.nima.router.NimaComponent

/**
 * Run by androidx.startup: logs a line, starts the nima component, sets the picker settings and
 * returns 0. It declares no dependencies.
 */
class NimaAppModuleInitializer: Initializer<Int> {
    override fun create(context: Context): Int {
        println("Application init")
        NimaComponent().onCreate(context)
        // The picker's app-wide settings, which NimaApplication (not this app's Application) set.
        BoxingManager.getInstance().setBoxingConfig(BoxingConfig(BoxingConfig.Mode.VIDEO)
            .withMediaPlaceHolderRes(R.drawable.ic_empty)
            .withVideoDurationRes(R.drawable.ic_boxing_play))
        return 0
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
