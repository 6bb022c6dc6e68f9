/*
 * Fetches the category list and adds new categories through the shared API client, with each
 * request subscribed through RxSchedulers and its result handled in a BaseHttpObserver.
 * loadCategories reports only through its callback: results are passed on when present, while null
 * or empty results and API errors both give an empty list. addCategory reports its outcome only as
 * a toast.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.server.bean.CategoryEntity
import com.ss.feature.bean.CommonResponse
import app.http.BaseHttpObserver

class CategoryViewModel : ViewModel() {
    fun loadCategories(onAction: (categories: List<CategoryEntity>) -> Unit) {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().categories, object : BaseHttpObserver<CommonResponse<CategoryEntity>>() {
            override fun onSuccess(response: CommonResponse<CategoryEntity>) {
                // Null and empty results are treated the same, so the callback receives a non-null
                // list.
                if (response.results != null && response.results.isNotEmpty()) {
                    onAction(response.results)
                } else {
                    onAction(ArrayList())
                }
            }

            // An API error also delivers an empty list, so callers cannot tell a failure from
            // having no categories.
            override fun onApiError(e: ApiErrorException) {
                onAction(ArrayList<CategoryEntity>())
            }
        })
    }

    fun addCategory(title: String) {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().addCategory(title), object : BaseHttpObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                // The response body is cast to Boolean; false shows the same failure toast as an
                // API error.
                val b = data as Boolean
                if (b) {
                    ToastUtils2.showToastRes(R.string.cmm_success)
                } else {
                    ToastUtils2.showToastRes(R.string.cmm_failed)
                }
            }

            override fun onApiError(e: ApiErrorException) {
                ToastUtils2.showToastRes(R.string.cmm_failed)
            }
        })
    }
}
