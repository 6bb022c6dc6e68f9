/*
 * Loads search tips from the API, keeps the latest successful response in LiveData, and holds a
 * Compose loading flag that the screen reads.
 */
package com.ss.feature.compose.modules.google

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api.RxSchedulers
import com.ss.base.retrofit.ApiErrorException
import com.ss.feature.bean.CommonResponse
import com.ss.feature.compose.modules.google.bean.GoogleEntity
import app.http.BaseHttpObserver
import app.api.ApiProvider

internal class SearchTipViewModel : ViewModel() {

    private val results = MutableLiveData<CommonResponse<GoogleEntity>>()
    private val resultsData: LiveData<CommonResponse<GoogleEntity>> = results
    /**
     * Each call starts a new request but returns the same LiveData, so a caller that already
     * observes it can ignore the return value.
     */
    fun loadSearchTips(): LiveData<CommonResponse<GoogleEntity>> {
        loading.value = true

        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().listSearchTips(),
            object : BaseHttpObserver<CommonResponse<GoogleEntity>>() {
                override fun onSuccess(response: CommonResponse<GoogleEntity>) {
                    loading.value = false
                    results.value = response
                }

                // On an API error only the flag clears, and any earlier response stays in place.
                override fun onApiError(error: ApiErrorException) {
                    loading.value = false
                }
            },
        )

        return resultsData
    }

    /**
     * Starts true so the spinner shows before the first load has been requested.
     */
    val loading = mutableStateOf(true)
}
