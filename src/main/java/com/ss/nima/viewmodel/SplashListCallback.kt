/*
 * Passes a splash item response's results to the caller, or an empty list when the results are
 * null or empty or the request fails.
 */
package com.ss.nima.viewmodel

import com.ss.base.retrofit.ApiErrorException
import com.ss.nima.bean.SplashItem
import com.ss.feature.bean.CommonResponse
import app.http.BaseHttpObserver

class SplashListCallback(private val onAction:(List<SplashItem>)-> Unit) : BaseHttpObserver<CommonResponse<SplashItem>>() {
        override fun onSuccess(response: CommonResponse<SplashItem>) {
            val items = response.results
            // Null results count as size 0, so onAction never receives null.
            if (response.results?.size?:0 > 0) {
                onAction.invoke(items)
            } else {
                onAction.invoke(ArrayList())
            }
        }

        override fun onApiError(e1: ApiErrorException) {
            onAction.invoke(ArrayList())
        }
    }
