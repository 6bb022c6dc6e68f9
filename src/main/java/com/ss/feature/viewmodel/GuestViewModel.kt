/*
 * Registers the current guest id with the API and tells the caller when it succeeds. requestGuest
 * builds a GuestEntity holding the id from GuestProtocolHelper and subscribes a GuestCallback. API
 * errors are ignored, so onAction never runs for them.
 */
package com.ss.feature.viewmodel

import androidx.lifecycle.ViewModel

import app.api.ApiProvider
import com.ss.base.bean.GuestEntity
import com.ss.base.retrofit.ApiErrorException
import com.ss.base.user.GuestProtocolHelper
import app.http.BaseHttpObserver
import rx.subscribeWithSchedulers

class GuestViewModel : ViewModel() {
    class GuestCallback(
            private val onAction: () -> Unit
    ) : BaseHttpObserver<Void?>() {
        override fun onSuccess(v: Void?) {
            onAction()
        }

        override fun onApiError(e: ApiErrorException) {
        }
    }

    fun requestGuest(onAction: () -> Unit) {
        val protocol = GuestEntity().also {
            it.guestid = GuestProtocolHelper.getGuestId()
        }
        ApiProvider.getApi().initGuest(protocol).subscribeWithSchedulers(GuestCallback(onAction))
    }
}
