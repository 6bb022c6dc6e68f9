/*
 * Reports a feedback request's outcome as an integer code: 0 on success and -1 on an API error.
 */
package com.ss.nima.viewmodel

import com.ss.base.retrofit.ApiErrorException
import app.http.BaseHttpObserver

internal class FeedbackCallback(private val onAction: (Int) -> Unit) :  BaseHttpObserver<Void>() {
        override fun onApiError(e: ApiErrorException) {
            onAction(-1)
        }

        override fun onSuccess(v: Void?) {
            onAction(0)
        }
    }
