/*
 * Renders the AI drawing input form: a prompt field and a negative prompt field, each followed by
 * a row holding a button that hands its text to PromptViewModel.submitPrompt and an icon button,
 * then a divider and a create button. Both texts live in two saveable states owned by this
 * composable. The caller receives them only through onSendClicked, and textFiledEnable gates only
 * the two text fields, not the buttons. Sending happens from the create button or from either
 * field's keyboard Send action, and every path passes the pair in the order (prompt, negative
 * prompt).
 */
package com.ss.feature.compose.modules.paint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.PromptViewModel

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun AiDrawChatInput(onSendClicked: (prompt: String, promptNegative: String) -> Unit, textFiledEnable: Boolean) {

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it outlives
    // recomposition and is shared with any other composable under that owner that asks for
    // PromptViewModel.
    val inputViewModel: PromptViewModel = viewModel<PromptViewModel>()
    // rememberSaveable keeps the typed text across recomposition and across activity recreation
    // such as rotation; both fields start as empty strings.
    val promptMessage: MutableState<String> = rememberSaveable(init = { mutableStateOf(value = "") })
    val promptNegativeMessage: MutableState<String> = rememberSaveable(init = { mutableStateOf(value = "") })
    // This can be null when no software keyboard controller is available, which is why every
    // hide() call goes through a safe call.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    Column(modifier = Modifier.fillMaxWidth().padding(all = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, content = {
        run {
            // Send from this field fires only for a non-blank prompt, so a prompt of three spaces
            // does nothing. After sending, only the prompt is cleared and the negative prompt
            // stays for the next request.
            OutlinedTextField(value = getPromptMessage(promptMessage = promptMessage), onValueChange = { value ->
                setPromptMessage(promptMessage = promptMessage, value = (value))
            }, modifier = Modifier.weight(1f).padding(end = 5.dp), enabled = textFiledEnable, placeholder = { Text(text = "Prompt") }, keyboardOptions = (KeyboardOptions.Default.copy(imeAction = ImeAction.Send)), keyboardActions = (KeyboardActions(onSend = {
                if (getPromptMessage(promptMessage = promptMessage).isNotBlank()) {
                    onSendClicked(getPromptMessage(promptMessage = promptMessage), getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage))
                    setPromptMessage(promptMessage = promptMessage, value = (""))
                    keyboardController?.hide()//hide键盘
                }
            })))
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, content = {
            run {
                // The button is enabled only while the prompt is not blank, and its label turns
                // white when enabled and black otherwise, using the same check. The callback given
                // to submitPrompt overwrites the prompt field with whatever text it receives,
                // replacing what the user typed.
                Button(onClick = {
                    run {
                        inputViewModel.submitPrompt(getPromptMessage(promptMessage = promptMessage), onAction = {
                            run { setPromptMessage(promptMessage = promptMessage, value = (it)) }
                        })
                    }
                }, modifier = Modifier.fillMaxWidth().weight(1f).padding(start = 5.dp), enabled = getPromptMessage(promptMessage = promptMessage).isNotBlank(), content = { Text(text = stringResource(id = R.string.cmm_translate), color = if (getPromptMessage(promptMessage = promptMessage).isNotBlank()) Color.White else Color.Black, fontSize = 10.sp) })
                IconButton(onClick = {  }, modifier = Modifier.padding(start = 5.dp), content = { Icon(imageVector = Icons.Default.Info, contentDescription = null) })
            }
        })
        Spacer(modifier = Modifier.height(5.dp))
        OutlinedTextField(value = getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage), onValueChange = { value ->
            run { setPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage, value = (value)) }
        }, modifier = Modifier.weight(1f).padding(end = 5.dp), enabled = textFiledEnable, placeholder = { Text(text = "Negative prompt") }, keyboardOptions = (KeyboardOptions.Default.copy(imeAction = ImeAction.Send)), keyboardActions = (KeyboardActions(onSend = {
            if (getPromptMessage(promptMessage = promptMessage).isNotBlank()) {
                // A Send from the IME sends both fields, as the create button does, only when the
                // prompt is not blank.
                onSendClicked(getPromptMessage(promptMessage = promptMessage), getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage))
                // Only the negative field is cleared here. This mirrors the prompt field's Send,
                // which clears only the prompt.
                setPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage, value = (""))
                keyboardController?.hide()
            }
        })))
        Spacer(modifier = Modifier.height(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, content = {
            run {
                Button(onClick = {
                    run {
                        // This works like the prompt row but on the negative text: it is enabled
                        // only when that text is non-blank, and the text handed back by
                        // submitPrompt replaces the negative field.
                        inputViewModel.submitPrompt(getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage), onAction = {
                            run { setPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage, value = (it)) }
                        })
                    }
                }, modifier = Modifier.fillMaxWidth().padding(start = 5.dp), enabled = getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage).isNotBlank(), content = { Text(text = stringResource(id = R.string.cmm_translate), color = if (getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage).isNotBlank()) Color.White else Color.Black, fontSize = 10.sp) })
                IconButton(onClick = {  }, modifier = Modifier.padding(start = 5.dp), content = { Icon(imageVector = Icons.Default.Info, contentDescription = null) })
            }
        })
        Spacer(modifier = Modifier.height(5.dp))
        Divider()
        Spacer(modifier = Modifier.height(5.dp))
        Button(onClick = {
            run {
                // No blank check is needed here because the button itself is disabled while the
                // prompt is blank; the negative prompt may still be empty. Unlike the keyboard
                // Send paths, this path clears neither field after sending.
                var text: String = getPromptMessage(promptMessage = promptMessage)
                var negative: String = getPromptNegativeMessage(promptNegativeMessage = promptNegativeMessage)
                onSendClicked(text, negative)
                keyboardController?.hide()//隐藏键盘
            }
        }, modifier = Modifier.fillMaxWidth().padding(start = 5.dp), enabled = getPromptMessage(promptMessage = promptMessage).isNotBlank(), content = { Text(text = stringResource(id = R.string.compose_create), color = if (getPromptMessage(promptMessage = promptMessage).isNotBlank()) Color.White else Color.Black, fontSize = 10.sp) })
        Spacer(modifier = Modifier.height(5.dp))
    })
}

/**
 * These helpers read and write the state's value directly. Reading it during composition, as the
 * enabled and color expressions do, makes those parts recompose whenever the text changes.
 */
private fun getPromptMessage(promptMessage: MutableState<String>) = promptMessage.value

private fun setPromptMessage(promptMessage: MutableState<String>, value: String) { promptMessage.value = (value) }

private fun getPromptNegativeMessage(promptNegativeMessage: MutableState<String>) = promptNegativeMessage.value

private fun setPromptNegativeMessage(promptNegativeMessage: MutableState<String>, value: String) { promptNegativeMessage.value = (value) }
