/*
 * Sends the feedback's message and qq fields to the server and passes the outcome code to the
 * caller through FeedbackCallback.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.ViewModel
import api.RxSchedulers
import com.ss.nima.server.bean.FeedbackEntity
import app.api.ApiProvider

class FeedbackViewModel : ViewModel() {
    fun submitFeedback(feedback: FeedbackEntity, onAction: (Int) -> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().sendFeedback(feedback.message, feedback.qq),
            FeedbackCallback(onAction)
        )
    }
}
