/*
 * Shows movie categories from MovieCategoryViewModel. The screen observes the LiveData returned by
 * loadCategory and renders a two-column grid when results are non-empty, otherwise a retry page.
 * It shows a centered spinner while the view model's loading flag is true. Tapping a movie routes
 * to the playback page with its title and link.
 */
package com.ss.feature.compose.modules.movie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ss.feature.compose.modules.movie.bean.MovieCategory
import com.ss.feature.compose.widget.noDataPage

import router.ArouterHelper

/**
 * With empty or null results, the no-data page appears only when not loading; during loading only
 * the spinner shows.
 */
@Composable
fun MovieScreen() {
    val vm: MovieCategoryViewModel = viewModel()
    // 初始加载
    val movieUIState by remember {
        // remember keeps the LiveData from the first call, so loadCategory runs once when the
        // screen enters composition rather than on every recomposition.
        vm.loadCategory()
    }.observeAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // 主内容
        if (movieUIState?.results?.isNotEmpty() == true) {
            movieUIState?.results?.let { results ->
                MovieContent(results)
            }
        } else {
            // none data page
            if (!vm.loading.value) {
                // Retry calls loadCategory again.
                noDataPage { vm.loadCategory() }
            }
        }
    }

    // loading mask
    if (vm.loading.value)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
}

/**
 * display content
 */
@Composable
fun MovieContent(results: List<MovieCategory>) {
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(8.dp)) {
        // Each category adds an optional full-width title followed by its movies; a tap navigates
        // to the playback route with title and url extras.
        for (category in results) {
            // Section title
            if (category.title.isNotEmpty())
                // maxLineSpan is 2 here, so a title fills a whole row; after a category with an
                // odd item count, the next title starts on a fresh row.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(
                        text = category.title,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            // Movie list
            items(category.items) { movie ->
                MovieItem(entity = movie) { title, link ->
                    ArouterHelper.getInstance().build("/nima/playback")
                        .withString(
                            "title",
                            title
                        ).withString("url", link).navigation()
                }
            }
        }
    }
}
