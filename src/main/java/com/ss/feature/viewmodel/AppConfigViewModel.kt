/*
 * Fetches the app configuration from the API. A private observer, attached with
 * subscribeWithSchedulers, passes the result to the caller's callback.
 */
package com.ss.feature.viewmodel

import androidx.lifecycle.ViewModel

import app.api.ApiProvider
import com.ss.base.bean.AppConfigEntity
import com.ss.base.retrofit.ApiErrorException
import app.http.BaseHttpObserver
import rx.subscribeWithSchedulers

class AppConfigViewModel : ViewModel() {

    private class AppConfigCallback(private val onAction: (AppConfigEntity) -> Unit) : BaseHttpObserver<AppConfigEntity>() {
        override fun onSuccess(user: AppConfigEntity?) {
            // A null result is dropped, so onAction only runs with an entity. API errors only
            // print a stack trace.
            user?.let(onAction)
        }

        override fun onApiError(e: ApiErrorException) {
            e.printStackTrace()
        }
    }

    fun loadAppConfig(onAction: (AppConfigEntity) -> Unit) {
        ApiProvider.getApi().homeActivity.subscribeWithSchedulers(AppConfigCallback(onAction))
    }
}
