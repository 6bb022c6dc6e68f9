/*
 * Shows a list of search tips fetched through SearchTipViewModel, with a spinner while a request
 * runs and an empty page with retry when nothing came back. SearchTipScreen starts the load once,
 * observes the returned LiveData, and reads the view model's loading state to choose between the
 * list, the empty page and the overlay. SearchContent lays out one SearchTipItem card per entry,
 * and tapping a card routes its link to the website page.
 */
package com.ss.feature.compose.modules.google

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import router.ArouterHelper
import com.ss.feature.compose.modules.google.bean.GoogleEntity

@Composable
fun SearchTipScreen() {
    val vm = viewModel<SearchTipViewModel>()

    // remember keeps the request from firing again on every recomposition, and observeAsState
    // yields null until the first successful response arrives.
    val results by remember { vm.loadSearchTips() }.observeAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The list shows only for a non-empty result; with no data and no request running the
        // empty page appears, and its retry calls loadSearchTips again, which updates the same
        // LiveData observed here.
        if (results?.results?.isNotEmpty() == true) {
            results?.results?.let { SearchContent(it) }
        } else if (!vm.loading.value) {
            com.ss.feature.compose.widget.noDataPage { vm.loadSearchTips() }
        }
    }
    // Loading overlay drawn above the content
    if (vm.loading.value) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun SearchContent(results: List<GoogleEntity>) {
    Column(modifier = Modifier.padding(8.dp)) {
        results.forEach {
            // Inside this lambda `it` is the link string passed by onAction, shadowing the forEach
            // entity.
            SearchTipItem(it) {
                ArouterHelper.getInstance().build("/nima/website")
                    .withString("url", it)
                    .navigation()
            }
        }
    }
}

@Composable
fun SearchTipItem(entity: GoogleEntity, onAction: (String) -> Unit) {
    val cardShape = RoundedCornerShape(size = 8.dp)

    // Clipping comes before clickable, so the press feedback stays inside the rounded corners,
    // while the outer padding lies outside the tap area.
    Card(
        shape = cardShape,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp,
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8))
            .clickable { onAction(entity.link) }
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(0.dp)) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = entity.title, fontSize = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 1,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
