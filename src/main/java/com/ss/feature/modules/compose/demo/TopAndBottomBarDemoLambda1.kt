/*
 * Composable that shows the fixed text "Title" and takes no parameters.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TopAndBottomBarDemoLambda1: @Composable () -> Unit = {
    Text("Title")
}
