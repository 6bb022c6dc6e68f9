/*
 * Loads the DyEntity list from the API and publishes it through the dyList LiveData for observers
 * to render. A successful response sets either the results or an empty list. An API error leaves
 * dyList unchanged and only shows a failure toast.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.feature.bean.CommonResponse
import com.ss.nima.server.bean.DyEntity
import app.http.BaseHttpObserver

class DyViewModel : ViewModel() {
    var dyList = MutableLiveData<List<DyEntity>>()

    fun loadDyList() {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().dyList, object : BaseHttpObserver<CommonResponse<DyEntity>>() {
            override fun onSuccess(response: CommonResponse<DyEntity>) {
                // Null or empty results are published as an empty list, so observers still get a
                // non-null value.
                if (response.results != null && response.results.isNotEmpty()) {
                    dyList.value = response.results
                } else {
                    dyList.value = ArrayList()
                }
            }

            override fun onApiError(e: ApiErrorException) {
                ToastUtils2.showToastRes(R.string.cmm_failed)
            }
        })
    }
}
