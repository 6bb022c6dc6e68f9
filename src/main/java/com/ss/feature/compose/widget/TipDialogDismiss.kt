/*
 * Returns a callback that sets showDialog to false, closing the dialog the same way confirm does.
 */
package com.ss.feature.compose.widget

import androidx.compose.runtime.MutableState

private fun TipDialogDismiss(showDialog: MutableState<Boolean>): () -> Unit =
    { showDialog.value = false }
