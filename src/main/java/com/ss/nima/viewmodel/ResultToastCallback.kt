/*
 * Shows a success or failure toast for a Boolean server reply and gives the caller no callback.
 */
package com.ss.nima.viewmodel

import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import app.http.BaseHttpObserver

class ResultToastCallback : BaseHttpObserver<Boolean?>() {
        fun showResultToast(success: Boolean) {
            if (success) ToastUtils2.show(R.string.cmm_success) else ToastUtils2.show(R.string.cmm_failed)
        }

        override fun onApiError(e1: ApiErrorException) {
            ToastUtils2.show(R.string.cmm_failed)
        }

        override fun onSuccess(t: Boolean?) {
            // The non-null assertion means a null body throws instead of showing a toast.
            showResultToast(t!!)
        }
    }
