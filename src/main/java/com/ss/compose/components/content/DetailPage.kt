/*
 * Builds a snack detail screen as a full-screen Box whose children stack in call order, so later
 * ones draw over earlier ones.
 */
package com.ss.compose.components.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun CartBottomBar(modifier: Modifier) {
}

@Composable
private fun Header() {
}

@Composable
private fun Up(upPress: () -> Unit) {
}

@Composable
private fun Image(imageUrl: Any, content: @Composable () -> Int) {

}

@Composable
fun Body(related: Any, scroll: ScrollState) {
}

@Composable
private fun Title(snack: Any, content: @Composable () -> Int) {
}

@Composable
fun SnackDetail(snackId: Long, upPress: () -> Unit) {

    Box(modifier = Modifier.fillMaxSize()) {
        // Remembered from offset 0 so scrolling survives recomposition; Body receives the state
        // itself, while Title and Image get lambdas that read its maxValue.
        val scroll = rememberScrollState(0)
        Header()

        Body(1, scroll)
        Title(1) { scroll.maxValue }
        Image(1){ scroll.maxValue }

        Up(upPress)

        // Pinned to the bottom centre through the Box scope's align.
        CartBottomBar(modifier = Modifier.align(Alignment.BottomCenter))
    }
}
