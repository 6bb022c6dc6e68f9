/*
 * Shows a full-screen transparent Surface whose content receives the toast state from an
 * XScaffoldState. It also offers a remembered factory for that state, which gathers its
 * dependencies from composition defaults and from the current context's resources.
 */
package com.ss.compose

import android.content.res.Resources
import android.view.Window
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ss.compose.components.toast.ToastState
import com.ss.compose.components.toast.rememberToastState
import kotlinx.coroutines.CoroutineScope
import snackbar.AppManager
import windowsize.WindowSize

@Composable
fun XScaffold(
    windowSize: WindowSize,
    window: Window? = null,
    state: XScaffoldState = rememberXScaffoldState(),
    content: @Composable (ToastState) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent,
    ) {
        // Only the toast state is passed to the content; the snackbar host, resources and message
        // collection stay inside the state object.
        content(
            state
                .toastState
        )
    }
}

@Composable
fun rememberXScaffoldState(
    toastState: ToastState = rememberToastState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    appManager: AppManager = AppManager,
    resources: Resources = currentResources(),
    coroutineScope: CoroutineScope = rememberCoroutineScope()
): XScaffoldState {
    // The state is keyed on all five inputs. If any of them changes, such as a new Resources after
    // a configuration change, a new XScaffoldState is built and its init starts another message
    // collector in the given scope.
    return remember(toastState, snackbarHostState, appManager, resources, coroutineScope) {
        XScaffoldState(
            toastState, snackbarHostState, appManager, resources, coroutineScope
        )
    }
}

@Composable
@ReadOnlyComposable
fun currentResources(): Resources {
    return LocalContext.current.resources
}
