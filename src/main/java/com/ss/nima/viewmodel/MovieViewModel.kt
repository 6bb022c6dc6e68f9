/*
 * Wraps the movie-related server calls. Each method builds a request from ApiProvider, subscribes
 * it through RxSchedulers, and lets a callback class turn the reply into toasts or caller
 * notifications.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.ViewModel
import api.RxSchedulers
import com.ss.nima.bean.SplashItem
import com.ss.nima.server.bean.MovieEntity
import app.api.ApiProvider

class MovieViewModel : ViewModel() {
    /**
     * The outcome shows only as a toast, and the caller gets no notification.
     */
    fun deleteMovie(entity: MovieEntity) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().deleteMovie(entity.id),
            ResultToastCallback()
        )
    }

    /**
     * An error reaches onAction as an empty list, which looks the same as having no movies.
     */
    fun loadMoviesByCategory(categoryId: Long, onAction: (List<MovieEntity>)-> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().movieList(categoryId),
            MovieListCallback(onAction)
        )
    }

    fun fetchSplashItems(onAction:(List<SplashItem>) -> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().splashItems(),
            SplashListCallback(onAction)
        )
    }

    /**
     * onDone runs only when the server answers true.
     */
    fun addCategoryItem(categoryId: Long, categoryTitle: String, title: String, image: String, link: String, onDone: ()-> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().addCategoryItem(categoryId, categoryTitle, title, image, link),
            ActionResultCallback(onDone)
        )
    }
}
