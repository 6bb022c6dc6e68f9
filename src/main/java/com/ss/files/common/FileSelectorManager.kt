package com.ss.files.common

import android.content.Context
import android.content.Intent
import com.ss.files.content.FileConfigManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileConfiguration
import com.ss.files.listener.FileSelectResultListener
import com.ss.files.ui.ZFileListActivity

/**
 * Opens the file selector (ZFileListActivity) with a configuration and hands the picked files to
 * the listener given to [start].
 */
class FileSelectorManager private constructor() {
    private var configuration: ZFileConfiguration? = null
    private var listener: FileSelectResultListener? = null

    fun setConfiguration(configuration: ZFileConfiguration): FileSelectorManager {
        this.configuration = configuration
        return this
    }

    fun withConfiguration(configuration: ZFileConfiguration): FileSelectorManager = setConfiguration(configuration)

    fun getConfiguration(): ZFileConfiguration {
        return configuration ?: FileConfigManager.getFileConfiguration().also { configuration = it }
    }

    fun start(context: Context, listener: FileSelectResultListener) {
        this.listener = listener
        val intent = Intent(context, ZFileListActivity::class.java)
        context.startActivity(intent)
    }

    /** Called by the selector when it closes; the listener is used once. */
    fun dispatchResult(list: List<ZFileBean>?) {
        val l = listener
        listener = null
        configuration = null
        l?.onSelectResult(list)
    }

    companion object {
        private val instance = FileSelectorManager()

        @JvmStatic
        fun getInstance(): FileSelectorManager = instance
    }
}
