/*
 * Keeps a draft message in local remembered state and sends it either from the keyboard's Send
 * action or from a trailing icon button. Each send path passes the draft to onSendClicked, then
 * clears it and hides the software keyboard, in that order, so the callback gets the text before
 * it is reset. The caller controls editing through the shared textFiledEnable state, while the
 * button's enabled state follows only the draft.
 */
package com.ss.feature.compose.modules.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Message input row: a text field and a send button.
 * The text field is disabled while [textFiledEnable] is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChatInput(onSendClicked: (String) -> Unit, textFiledEnable: MutableState<Boolean>) {
    // The draft survives recomposition but lives only inside this composable, so the caller sees
    // text only through onSendClicked.
    var message by remember { mutableStateOf("") }

    // This can be null when no software keyboard controller is available, hence the safe calls
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val inputModifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = inputModifier
    ) {
        // With weight(1f), the field takes all the width left after the 56 dp button.
        OutlinedTextField(
            value = message,
            enabled = textFiledEnable.value.not(),
            onValueChange = {
                message = it
            },
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            placeholder = { Text(text = "Message") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = {
                if (message.isNotBlank()) {
                    // The keyboard path checks for blank text itself because the IME Send action
                    // is not gated by the button's enabled flag; for example, a draft of "  " is
                    // neither sent nor cleared.
                    onSendClicked(message)
                    message = ""
                    keyboardController?.hide()
                }
            })
        )

        // The button is clickable only when the draft is not blank, so its handler sends without
        // checking again.
        IconButton(
            onClick = {
                onSendClicked(message)
                message = ""
                keyboardController?.hide()
            },
            modifier = Modifier
                .size(56.dp)
                .padding(start = 8.dp),
            enabled = message.isNotBlank()
        ) {
            val sendEnabled = message.isNotBlank()
            Icon(
                Icons.Default.Send,
                contentDescription = ""
            )
        }
    }
}
