/*
 * Shows a full-size WebView inside a Compose layout, with the view built by
 * MyCustomDialogWebViewFactory for the given url.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun MyCustomDialogWebViewContent(url: String) {
    // remember(url) reuses the same factory lambda across recompositions and only builds a new one
    // when the url changes.
    AndroidView(
        factory = remember(url) { MyCustomDialogWebViewFactory(url) },
        modifier = Modifier.fillMaxSize(),
    )
}
