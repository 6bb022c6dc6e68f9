/*
 * Returns a callback that sets showDialog to false, which triggers a recomposition that hides the
 * dialog.
 */
package com.ss.feature.compose.widget

import androidx.compose.runtime.MutableState

private fun TipDialogConfirm(showDialog: MutableState<Boolean>): () -> Unit =
    { showDialog.value = false }
