/*
 * Exposes one composable lambda, scoped to a lazy grid item, that draws a fixed text label.
 */
package com.ss.feature.compose.modules.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    /**
     * As a val inside an object, it is created once and every caller shares that one lambda; the
     * text gets 8 dp of padding on each side.
     */
    val titleItem: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = "这是标题",
            modifier = Modifier.padding(
                all = 8.dp
            )
        )
    }
}
