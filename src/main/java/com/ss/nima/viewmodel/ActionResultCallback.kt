/*
 * Turns a Boolean server reply into a success or failure toast, and runs the supplied callback
 * only after a true result.
 */
package com.ss.nima.viewmodel

import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import app.http.BaseHttpObserver

class ActionResultCallback(private val onDone: ()-> Unit) : BaseHttpObserver<Boolean?>() {
        fun onResult(success: Boolean) {
            if (success) {
                ToastUtils2.show(R.string.cmm_success)
                onDone.invoke()
            } else {
                ToastUtils2.show(R.string.cmm_failed)
            }
        }

        override fun onApiError(e1: ApiErrorException) {
            ToastUtils2.show(R.string.cmm_failed)
        }

        override fun onSuccess(t: Boolean?) {
            // A null body counts as failure, so onDone is skipped.
            onResult(t == true)
        }
    }
