/*
 * Sends feedback through the API using RxSchedulers and reports the outcome to the caller as an
 * int code.
 */
package com.ss.feature.modules.feedback

import androidx.lifecycle.ViewModel

import api.RxSchedulers

import app.api.ApiProvider
import app.http.BaseHttpObserver

import com.ss.base.retrofit.ApiErrorException

/**
 * 反馈 / 意见征集
 */
class FeedbackViewModel : ViewModel() {

    fun sendFeedback(feedback: FeedbackEntity, onAction: (Int) -> Unit) {
        // Only message and qq reach the API; guestId and the other entity fields are not sent.
        val call = ApiProvider.getApi().sendFeedback(feedback.message, feedback.qq)
        RxSchedulers.subscribeWithSchedulers(call, SendCallback(onAction))
    }

    class SendCallback(private val onAction: (Int) -> Unit) : BaseHttpObserver<Void>() {

        /**
         * 0 means success and -1 means an API error.
         */
        override fun onSuccess(arg: Void?) {
            onAction(0)
        }

        override fun onApiError(e: ApiErrorException) {
            onAction(-1)
        }
    }

}
