/*
 * Centring wrappers over Compose Box and Column: each places its content in the middle of the
 * space it gets. XLayout adds switches for visibility, sizing and tap blocking, and circleBox
 * crops to a circle. They hold no state and need no call order.
 */
package com.ss.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Fills all the space the parent allows. No modifier is accepted, so callers cannot resize or
 * style it.
 */
@Composable
fun CenterBox(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * Shows content centred while visible: over all the space the parent allows when fullScreen, else
 * at its own size. As a dialog it takes the taps in its area, so nothing beneath reacts to them.
 */
@Composable
fun XLayout(
    visible: Boolean = true,
    fullScreen: Boolean = true,
    isDialog: Boolean = true,
    content: @Composable () -> Unit
) {
    // Returning before Box composes nothing, so no space is taken and taps reach whatever lies
    // beneath.
    if (!visible) return
    val size = if (fullScreen) Modifier.fillMaxSize() else Modifier.wrapContentSize()
    Box(
        modifier = if (isDialog) size.pointerInput(Unit) { detectTapGestures { } } else size,
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun XCenterColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

@Composable
fun circleBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    content: @Composable BoxScope.() -> Unit
) {
    // Clip comes before background, so the colour fills only the circle. In the reverse order, the
    // square background would be drawn unclipped.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
        content = content
    )
}
