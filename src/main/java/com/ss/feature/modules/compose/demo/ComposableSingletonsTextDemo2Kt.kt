package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextDemo2Kt {
    /**
     * Captures no state, so one shared instance can stand in for Text2Page content.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text2Page()
    }
}
