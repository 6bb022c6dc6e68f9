/*
 * Loads one page of pictures for a category and reports the result to a callback.
 * PictureListCallback passes null both on an API error and on a success with no body, so callers
 * cannot tell the two apart.
 */
package com.ss.feature.viewmodel

import androidx.lifecycle.ViewModel

import app.api.ApiProvider
import com.ss.base.retrofit.ApiErrorException
import com.ss.feature.bean.PictureList
import app.http.BaseHttpObserver
import rx.subscribeWithSchedulers

class PictureListViewModel : ViewModel() {

    private class PictureListCallback(private val onAction: (PictureList?) -> Unit) : BaseHttpObserver<PictureList>() {
        override fun onApiError(e: ApiErrorException) {
            onAction(null)
        }

        override fun onSuccess(list: PictureList?) {
            onAction(list)
        }
    }

    fun loadPictures(category: String, page: Int, onAction: (PictureList?) -> Unit) {
        ApiProvider.getApi().listImages(category, page).subscribeWithSchedulers(PictureListCallback(onAction))
    }
}
