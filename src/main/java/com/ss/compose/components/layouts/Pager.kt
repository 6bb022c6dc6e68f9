package com.ss.compose.components.layouts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * ViewPager Alternative in JetpackCompose for Horizontal/Vertical list paging
 */


//region Sample : Horizontal Pager
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Pager() {
    // The page index passed as it runs from 0 to 2, so the labels read "Page: 0" to "Page: 2".
    HorizontalPager(state = rememberPagerState { 3 }, pageContent = {
        Text(text = "Page: $it")
    })
}
//endregion
