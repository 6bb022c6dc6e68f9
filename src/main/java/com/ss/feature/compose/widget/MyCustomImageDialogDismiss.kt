/*
 * Returns the given dismiss callback unchanged, so it is passed straight through.
 */
package com.ss.feature.compose.widget

private fun MyCustomImageDialogDismiss(onDismiss: () -> Unit): () -> Unit = onDismiss
