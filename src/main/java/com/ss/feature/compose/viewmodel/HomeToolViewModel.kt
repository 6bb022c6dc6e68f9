/*
 * Loads the home page tool categories and keeps the whole CommonResponse in homeToolsLiveData, not
 * just its results. The loading flag tells Compose when the request is busy. loadHomeTools raises
 * the flag, and the observer callbacks lower it when the request ends either way.
 */
package com.ss.feature.compose.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.retrofit.ApiErrorException
import com.ss.feature.bean.CommonResponse
import com.ss.feature.bean.HomeToolCategory

class HomeToolViewModel : ViewModel() {

    private val homeToolsData = MutableLiveData<CommonResponse<HomeToolCategory>?>()
    val homeToolsLiveData: LiveData<CommonResponse<HomeToolCategory>?> = homeToolsData

    /**
     * It stays true from construction until a request started by loadHomeTools ends.
     */
    val loading = mutableStateOf(true)


    /**
     * Obtain Home Page Tool List
     */
    fun loadHomeTools() {
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi()
                .listTools(),
            object : BaseHttpObserver<CommonResponse<HomeToolCategory>>() {

                override fun onSuccess(commonResponse: CommonResponse<HomeToolCategory>) {
                    loading.value = false
                    homeToolsData.value = commonResponse
                }

                // Errors only clear the flag. No message is shown and homeToolsLiveData keeps its
                // last value, so a null value with loading false means no load has succeeded.
                override fun onApiError(e: ApiErrorException) {
                    loading.value = false
                }
            })
    }
}
