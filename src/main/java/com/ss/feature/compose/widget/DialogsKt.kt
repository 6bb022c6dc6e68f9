/*
 * Builds material3 AlertDialog variants in Compose: confirm/cancel text dialogs, a dialog with
 * scrollable web content, an image dialog with a caption, a loading dialog and a purchase-success
 * notice, plus two composables that drive the V1 and V2 text dialogs. Visibility is handled in two
 * ways. MyCustomDialogV1 and MyCustomDialogWebView always compose their dialog and leave showing
 * it to the caller. The other dialogs take a flag or state and compose nothing while it is false.
 * The private helpers only read or write a MutableState, so testShowDialog2 goes through them
 * rather than touching its state directly.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * MyCustomDialogV1 has no visibility flag, so this function composes it only while its own
 * visibility state is true.
 */
@Composable
fun testShowDialog1() {
    val showDialog = remember { mutableStateOf(false) }
    val content = remember { mutableStateOf("这是可变内容") }
    // Visibility is set once on first composition. The content write runs on every composition,
    // so any other value put into it is overwritten on the next recomposition.
    LaunchedEffect(Unit) { showDialog.value = true }
    content.value = "This is Content"
    if (showDialog.value) {
        MyCustomDialogV1("Dialog Title", content, {
            showDialog.value = false
        }, {
            showDialog.value = false
        })
    }
}

@Composable
fun testShowDialog2() {
    // Both states are remembered, so their values survive recomposition. The writes on the next
    // two lines run on every composition, so they replace whatever the previous composition or a
    // button click left there.
    val showDialog = remember { mutableStateOf(true) }
    val content = remember { mutableStateOf("这是可变内容") }
    setDialogVisibility(showDialog, getDefaultIndex() > 0)
    setDialogContent(content, "This is Content")

    // The state values are read here and passed down as plain values. A change to either state
    // therefore recomposes this function, which then hands MyCustomDialogV2 the new values.
    MyCustomDialogV2(
        "Dialog Title",
        getDialogContent(content),
        getShowDialogValue(showDialog),
        {
            // Confirm and cancel both only set visibility to false, so the two buttons behave the
            // same.
            updateDialogVisibility(showDialog, false)
        }) {
        updateDialogVisibility(showDialog, false)
    }
}

private fun setDialogVisibility(showDialog: MutableState<Boolean>, visible: Boolean) {
    showDialog.value = visible
}

/**
 * Always returns -1.
 */
private fun getDefaultIndex() = -1

/**
 * Adds nothing over setDialogVisibility; it only forwards the same arguments to it.
 */
private fun updateDialogVisibility(showDialog: MutableState<Boolean>, visible: Boolean) {
    setDialogVisibility(showDialog, visible)
}

private fun getShowDialogValue(showDialog: MutableState<Boolean>): Boolean {
    return showDialog.value
}

private fun getDialogContent(content: MutableState<String>): String {
    return content.value
}

private fun setDialogContent(content: MutableState<String>, value: String) {
    content.value = value
}

@Composable
fun TipDialog(
    showDialog: MutableState<Boolean>,
    title: String,
    message: String
) {
    // The caller shares ownership of showDialog. Every way out of the dialog sets it false: the
    // outside or back dismiss request and both buttons. This removes the dialog on the next
    // composition, with no callback to the caller.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                Button(onClick = { showDialog.value = false }) {
                    Text("确定")
                }
            },
            dismissButton = {
                Button(onClick = { showDialog.value = false }) {
                    Text("取消")
                }
            },
            title = { Text(text = title) },
            text = { Text(text = message) }
        )
    }
}


/**
 * The dialog is always composed; the caller decides whether to call this function at all. content
 * is read inside the text slot, so a new value recomposes only that Text and not the whole dialog.
 */
@Composable
fun MyCustomDialogV1(
    title: String,
    content: MutableState<String>,
    onConfirmClicked: () -> Unit,
    onDismissRequestClicked: () -> Unit
) {
    MaterialTheme {
        AlertDialog(
            onDismissRequest = { onDismissRequestClicked() },
            confirmButton = {
                Button(onClick = onConfirmClicked) {
                    Text("确定")
                }
            },
            dismissButton = {
                Button(onClick = onDismissRequestClicked) {
                    Text("取消")
                }
            },
            title = { Text(text = title) },
            text = { Text(text = content.value) },
        )
    }
}

@Composable
fun MyCustomDialogV2(
    title: String,
    content: String,
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // When the flag is false, nothing is composed, including the theme wrapper.
    if (showDialog) {
        MaterialTheme {
            AlertDialog(
                onDismissRequest = { onCancel() },
                confirmButton = {
                    Button(onClick = onConfirm) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    Button(onClick = onCancel) {
                        Text("取消")
                    }
                },
                title = { Text(text = title) },
                text = { Text(text = content) },
            )
        }
    }
}

/**
 * Like MyCustomDialogV1, this has no visibility parameter, so the caller must stop composing it to
 * hide it.
 */
@Composable
fun MyCustomDialogWebView(
    title: String,
    url: String,
    onConfirmClicked: () -> Unit,
    onDismissRequestClicked: () -> Unit
) {
    MaterialTheme {
        AlertDialog(
            onDismissRequest = { onDismissRequestClicked() },
            confirmButton = {
                Button(onClick = onConfirmClicked) {
                    Text("确定")
                }
            },
            dismissButton = {
                Button(onClick = onDismissRequestClicked) {
                    Text("取消")
                }
            },
            title = { Text(text = title) },
            text = {
                val scrollState = rememberScrollState()
                val shape = RoundedCornerShape(16)
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .clip(shape)
                        .fillMaxWidth()
                        .background(color = Color.Transparent, shape = shape)
                        .verticalScroll(scrollState)
                ) {
                    // The column scrolls vertically with a remembered scroll state. The scroll
                    // position is therefore kept across recompositions, and content taller than
                    // the dialog can be reached.
                    MyCustomDialogWebViewContent(url)
                }
            },
        )
    }
}

@Composable
fun MyCustomImageDialog(
    title: String,
    openDialog: Boolean,
    imageUrl: String,
    desc: String,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest is called for an outside tap or back press, while onDismiss is called only
    // by the cancel button. Callers can therefore tell the two apart.
    if (openDialog) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(onClick = { onConfirm() }) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text("取消")
                }
            },
            title = {
                Text(text = title)
            },

            text = {
                val defaultPadding = 8
                Column {
                    // The load result is ignored because onSuccess and onError are empty. Crop
                    // fills the image bounds and cuts off any overflow instead of letting the
                    // image letterbox.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(300.dp),
                        onSuccess = { },
                        onError = { },
                        contentScale = ContentScale.Crop
                    )

                    // The same 8 dp gap is used above and below the caption.
                    Spacer(modifier = Modifier.height(defaultPadding.dp))

                    Text(
                        text = desc,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )

                    // 底部间距
                    Spacer(modifier = Modifier.height(defaultPadding.dp))
                }
            }
        )
    }
}

/**
 * 加载对话框
 */
@Composable
fun MyLoadingDialog(
    title: String,
    content: String? = "",
    showDialog: Boolean
) {
    // The dismiss request, confirm slot and dismiss slot are all empty. Back or an outside tap
    // does nothing, and no buttons appear, so the dialog stays until the caller passes showDialog
    // as false.
    if (showDialog) {
        MaterialTheme {
            AlertDialog(
                onDismissRequest = { },
                confirmButton = { },
                dismissButton = { },
                title = { Text(text = title) },
                text = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color.White),
                        contentAlignment = Alignment.Center // 内容位于区域中央
                    ) {
                        // A null content shows an empty string, the same as the default argument.
                        Text(text = content ?: "")
                    }
                },
            )
        }
    }
}

/**
 * 购买成功对话框
 */
@Composable
fun PurchaseSuccessDialog(showDialog: Boolean, onDismiss: () -> Unit) {
    if (showDialog) {
        // The only button and the outside or back dismiss both call onDismiss. Passing null for
        // dismissButton leaves out the second button.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    Text(text = "OK")
                }
            },
            dismissButton = null,
            title = { Text(text = "Purchase successful") },
            text = { Text(text = "Thank you for your purchase.") },
        )
    }
}
