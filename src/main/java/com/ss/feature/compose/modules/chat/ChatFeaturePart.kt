/*
 * Renders a centered row of two small gray text links under a chat message. One copies the
 * message's text to the system clipboard and confirms with a toast, and the other hands that text
 * to other apps through a send intent. Both click handlers read message.text.value when tapped,
 * not when composed, so they act on whatever the text holds at that moment.
 */
package com.ss.feature.compose.modules.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.feature.R

/**
 * Copy and share actions for a chat message.
 */
@Composable
fun ChatFeaturePart(message: ChatMessage) {
    val context = LocalContext.current
    // The clipboard service is looked up on every recomposition, not remembered, and the copy
    // handler captures it; the cast assumes the lookup returns a ClipboardManager.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager
    // The toast text is resolved here because stringResource is composable and cannot be called
    // inside the clickable lambda.
    val copyText = stringResource(id = R.string.copy_success_tip)
        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            // This 8 dp spacer only leads the row; the two links are separated just by their own 8
            // dp padding.
            val space = Modifier.size(8.dp)
            Spacer(space)
            Text(
                text = stringResource(id = R.string.cmm_copy),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        // "text" is only the clip's label; the copied content is the message text.
                        val clipData = ClipData.newPlainText("text", message.text.value)
                        clipboardManager.setPrimaryClip(clipData)
                        Toast
                            .makeText(context, copyText, Toast.LENGTH_SHORT)
                            .show()
                    },
                color = Color.Gray,
                fontSize = 10.sp,
                lineHeight = 24.sp,
            )
            Text(
                text = stringResource(id = R.string.cmm_share),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        // ACTION_SEND with a text/plain type and EXTRA_TEXT lets the system offer
                        // any app registered to receive plain text.
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, message.text.value)
                            type = "text/plain"
                        }
                        context.startActivity(intent)
                    },
                color = Color.Gray,
                fontSize = 10.sp,
                lineHeight = 24.sp
            )
        }
}
