/*
 * Sends a prompt to the translate endpoint and hands the returned text to the caller's onAction
 * callback. The ViewModel holds no state of its own.
 */
package com.ss.feature.compose.viewmodel

import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.BaseContextApplication
import com.ss.common.util.ToastUtils2
import com.ss.feature.R

class PromptViewModel : ViewModel() {

    /**
     *  Submit prompt word
     */
    fun submitPrompt(promptMessage: String, onAction: (String) -> Unit) {
        // Only a zero-length string is refused here, and no request is made for it. A prompt made
        // only of spaces is still sent.
        if (promptMessage.isEmpty()) {
            ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_input_cannot_empty))
            return
        }
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().translate(promptMessage),
            object : BaseHttpObserver<String>() {

                override fun onSuccess(body: String) {

                    // onAction runs only on success. On an API error the caller gets no callback,
                    // and a generic failure toast is shown instead of the server message.
                    onAction(body)
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_failed))
                }
            })
    }

}
