/*
 * Lays out a vertical Column that fills all available space and holds no children.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ComLiveDataScreen() {


    Column(
        modifier = Modifier.fillMaxSize()
    ) {

    }

}
