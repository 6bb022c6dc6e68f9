/*
 * Top-level composable lambdas, each held as a single value: fixed chip labels for a flow layout,
 * a placeholder pager page, a spacer for lazy list items, and a search suggestions block.
 * suggestionsLambda3 wraps suggestionsLambda2 in an XSurface.
 */
package com.ss.compose.components.layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.compose.bean.SearchRepo
import com.ss.compose.components.surface.XSurface

/**
 * Emits six ChipItem calls with fixed labels, in this order.
 */
internal val flowLayoutLambda: @Composable m0_2.() -> Unit = {
    ChipItem("Price: High to Low")
    ChipItem("Avg rating: 4+")
    ChipItem("Free breakfast")
    ChipItem("Free cancellation")
    ChipItem("\u00a350 pn")
    ChipItem("\u00a350 pn love you so much girl")
}

/**
 * The page index is ignored, so every page shows the same text.
 */
internal val pagerLambda: @Composable (Int) -> Unit = {
    Text("page")
}

internal val suggestionsLambda1: @Composable LazyItemScope.() -> Unit = {
    val f = Modifier.o(4.dp)
    Spacer(f)
}

/**
 * Reads SearchRepo.suggestions on each composition.
 */
internal val suggestionsLambda2: @Composable () -> Unit = {
    val repeatData = SearchRepo.suggestions
    // selecting a suggestion does nothing here
    searchSuggestions(repeatData) {}
}

internal val suggestionsLambda3: @Composable () -> Unit = {
    XSurface {
        // Calls the lambda above rather than repeating its content.
        suggestionsLambda2()
    }
}
