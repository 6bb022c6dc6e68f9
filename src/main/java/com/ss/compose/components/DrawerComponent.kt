/*
 * Wraps a Material 3 modal navigation drawer in the app theme and lets a shared view-model flag
 * open it. XDrawer owns the drawer state, watches HiddenStateViewModel.flag, opens the drawer when
 * the flag turns true and then resets it, and handles back presses only while the drawer is open.
 * XDrawerComponent places the drawer content in a ModalDrawerSheet.
 */
package com.ss.compose.components

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel

import app.viewmodel.HiddenStateViewModel

import com.ss.compose.ui.theme.XTheme

import kotlinx.coroutines.launch

@Composable
fun XDrawerComponent(
    drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed),
    drawerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,

    ) {
    XTheme {
        ModalNavigationDrawer(drawerContent =
        {
            ModalDrawerSheet {
                drawerContent()
            }
        },
            drawerState = drawerState, content = content
        )
    }

}

@Composable
fun XDrawer(
    drawerContent: @Composable () -> Unit, content: @Composable () -> Unit
) {
    val viewModel: HiddenStateViewModel = viewModel()
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    // react to global open event, then clear it
    val openRequested by viewModel.flag.collectAsState()
    if (openRequested) {
        // The Unit key starts this effect once each time openRequested turns true. The finally
        // block resets the flag even if opening is cancelled, so a later request can start the
        // effect again.
        LaunchedEffect(Unit) {
            try {
                drawerState.open()
            } finally {
                viewModel.reset()
            }
        }
    }
    // close on back when open
    val scope = rememberCoroutineScope()
    // The handler is registered only while the drawer is open, so back presses go to other
    // handlers when it is closed.
    if (drawerState.isOpen) {
        BackHandler { scope.launch { drawerState.close() } }
    }

    // render the drawer
    XDrawerComponent(    drawerState,
        drawerContent, content)
}
