/*
 * Passes a movie list response's results to the caller, or an empty list when the results are null
 * or empty or the request fails.
 */
package com.ss.nima.viewmodel

import com.ss.base.retrofit.ApiErrorException
import com.ss.feature.bean.CommonResponse
import com.ss.nima.server.bean.MovieEntity
import app.http.BaseHttpObserver

class MovieListCallback(private val onAction: (List<MovieEntity>)-> Unit) : BaseHttpObserver<CommonResponse<MovieEntity>>() {
        override fun onSuccess(response: CommonResponse<MovieEntity>) {
            val movies = response.results
            // Null results give size 0 here, so the caller never receives null.
            if (response.results?.size?:0 > 0) {
                onAction.invoke(movies)
            } else {
                onAction.invoke(ArrayList())
            }
        }

        override fun onApiError(e1: ApiErrorException) {
            onAction.invoke(ArrayList())
        }
    }
