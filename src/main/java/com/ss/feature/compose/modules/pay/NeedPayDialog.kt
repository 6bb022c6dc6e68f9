/*
 * Builds a two-button alert dialog from the given title and text, with localized confirm and
 * cancel labels.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

@Composable
fun NeedPayDialog(onDismissReq:()->Unit, onConfirm: () -> Unit, title:String, content:String ) {
    AlertDialog(
        onDismissRequest = { onDismissReq() },
        confirmButton = { Button(onClick = { onConfirm(); onDismissReq() }) { ConfirmButton() } },
        dismissButton = { Button(onClick = { onDismissReq() }) { CancelButton() } },
        title = { Text(title) },
        text = { Text(content) },
    )
}


@Composable
fun ConfirmButton() {
    Text(stringResource(R.string.cmm_confirm))
}

@Composable
fun CancelButton() {
    Text(stringResource(R.string.cmm_cancel))
}
