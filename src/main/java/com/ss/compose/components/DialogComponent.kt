/*
 * Wraps Material 3 dialogs for reuse: a two-button confirm dialog and two bottom sheets that show
 * caller-supplied content. None of them keeps state. The caller decides when each one is shown and
 * must hide it in onDismissRequest, because nothing here closes a dialog on its own.
 */
package com.ss.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ConfirmDialog(
    visible: Boolean,
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Nothing is composed while visible is false, so the caller shows or hides the dialog by
    // toggling this flag.
    if (visible) {
        // Confirming runs onConfirm first and then onDismissRequest, so the caller need not close
        // the dialog inside onConfirm.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                Button(onClick = {
                    onConfirm()
                    onDismissRequest()
                }) { Text(text = "OK") }
            },
            dismissButton = {
                Button(onClick = { onDismissRequest() }) { Text(text = "取消") }
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = message)
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetCustom(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded, at 16 dp, and the drag handle is replaced with a 66 by 7
    // dp light gray pill.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissRequest()
        }, Modifier.wrapContentSize(), shape = RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp
        ), dragHandle = {
        Box(
            Modifier
                .padding(8.dp)
                .size(66.dp, 7.dp)
                .background(
                    Color.LightGray, RoundedCornerShape(10.dp)
                )
        )
    }) {
        content()
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleBottomDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // Uses the sheet's default shape and drag handle.
    ModalBottomSheet(onDismissRequest) {
        content()
    }
}
