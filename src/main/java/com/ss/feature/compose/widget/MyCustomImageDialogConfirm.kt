/*
 * Returns the given confirm callback unchanged, so it is passed straight through.
 */
package com.ss.feature.compose.widget

private fun MyCustomImageDialogConfirm(onConfirm: () -> Unit): () -> Unit = onConfirm
