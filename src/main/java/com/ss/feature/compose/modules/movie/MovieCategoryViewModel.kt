/*
 * Fetches the movie category list through the API's listMovies call and exposes it as LiveData,
 * alongside a Compose loading flag. loadCategory raises the flag and subscribes through
 * RxSchedulers. The observer lowers the flag on success or on API error, and publishes the
 * response only on success.
 */
package com.ss.feature.compose.modules.movie

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.retrofit.ApiErrorException
import com.ss.feature.bean.CommonResponse
import com.ss.feature.compose.modules.movie.bean.MovieCategory

class MovieCategoryViewModel  : ViewModel() {
    private val mutableCategory: MutableLiveData<CommonResponse<MovieCategory>> = MutableLiveData()
    /**
     * Read-only view of mutableCategory; each loadCategory call returns this same instance, so
     * earlier observers also receive later results.
     */
    private val category: LiveData<CommonResponse<MovieCategory>> = mutableCategory

    /**
     * Starts true, so a screen reads it as loading before any request is made.
     */
    val loading = mutableStateOf(true)

    /// loading data
    fun loadCategory(): LiveData<CommonResponse<MovieCategory>> {
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().listMovies(), object :
            BaseHttpObserver<CommonResponse<MovieCategory>>() {
            override fun onSuccess(result: CommonResponse<MovieCategory>) {
                loading.value = false
                mutableCategory.value = result
            }

            // On an API error the previously published category stays unchanged.
            override fun onApiError(errException: ApiErrorException) {
                loading.value = false
            }
        })
        return category
    }
}
