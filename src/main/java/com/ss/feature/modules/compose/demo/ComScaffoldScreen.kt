/*
 * Builds a Material 3 scaffold whose top app bar collapses as its content scrolls. One scroll
 * behavior is shared by the scaffold and the TopAppBar.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComScaffoldScreen() {

    // Both the nested-scroll modifier and the app bar must get this same instance; otherwise
    // scroll events never reach the bar's collapse state.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = { },
                actions = { },
                scrollBehavior = scrollBehavior
            )
        }
    ) {

    }

}
