package com.ss.common.util

import com.ss.common.BaseContextApplication
import com.ss.common.R
import com.ss.common.bean.LiveEventData
import com.ss.common.download.AndroidDownloadManagerListener
import app.timer.ElapsedTimer

/**
 * Reports download prepare, success and failure to the user by toast; a success is also published
 * as the shared ElapsedTimer's event (name, url, path).
 */
class DownloadCallback(private val fileName:String,private val url:String) :
AndroidDownloadManagerListener {
    override fun onSuccess(path: String) {
        val data = LiveEventData()
        data.param1 = fileName
        data.param2 = url
        data.param3 = path
        ElapsedTimer.getShared().eventLive.postValue(data)
        ToastUtils2.showToast("${BaseContextApplication.getResourceString(R.string.cmm_download_success)} $path")
    }

    override fun onFailed(throwable: Throwable) {
        // The message is appended with no space; a null message renders as "null" in the template.
        ToastUtils2.showToast("${BaseContextApplication.getResourceString(R.string.cmm_download_failed)}${throwable.message}")
    }

    override fun onPrepare(name: String) {
        ToastUtils2.showToast("${BaseContextApplication.getResourceString(R.string.cmm_start_download)} $name")
    }
}
