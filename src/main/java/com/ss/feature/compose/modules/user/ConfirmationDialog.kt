package com.ss.feature.compose.modules.user

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A yes/no dialog: confirm calls onConfirm, cancel and a tap outside call onDismiss.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm, content = ComposableSingletons.ConfirmationDialogKt.lambda1)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = ComposableSingletons.ConfirmationDialogKt.lambda2)
        },
    )
}
