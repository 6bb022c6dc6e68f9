/*
 * Shows the web dialog title as plain Material 3 text.
 */
package com.ss.feature.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun MyCustomDialogWebViewTitle(title: String) {
    Text(text = title)
}
