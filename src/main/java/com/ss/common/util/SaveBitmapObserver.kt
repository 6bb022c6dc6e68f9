/*
 * Handles savePhoto's Observable. A success shows the saved toast and then passes the file path to
 * the optional callback. An error runs the base handling before toasting the throwable's message.
 */
package com.ss.common.util

import android.widget.Toast
import com.ss.common.AppKit
import com.ss.common.R
import ui.resource.StringResourceProvider

class SaveBitmapObserver(private val callback: ((String) -> Unit)?): RxTransformers.SimpleObserver<String>() {

    override fun onNext(filePath: String) {
        Toast.makeText(
            AppKit.appContext,
            StringResourceProvider.getString(R.string.cmm_save_success),
            Toast.LENGTH_SHORT
        ).show()
        callback?.invoke(filePath)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        Toast.makeText(
            AppKit.appContext,
            e.message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
