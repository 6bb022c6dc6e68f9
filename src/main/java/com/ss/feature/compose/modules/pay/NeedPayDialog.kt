package com.ss.feature.compose.modules.pay

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun NeedPayDialog(onDismissRequest:()->Unit, onConfirm: () -> Unit, title:String, content:String ) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { Button(onClick = { onConfirm(); onDismissRequest() }) { ConfirmButton() } },
        dismissButton = { Button(onClick = { onDismissRequest() }) { CancelButton() } },
        title = { Text(title) },
        text = { Text(content) },
    )
}
