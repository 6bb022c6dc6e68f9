/*
 * Renders a chat with one character: ChatScreen gets a ChatViewModel, hands it the composition's
 * coroutine scope, and stacks the message list above the input bar. The list, scroll state and
 * streaming flag all come from the view model, so the screen redraws from its state after
 * sendMessage. Each row picks its side and part from the message's flag.
 */
package com.ss.feature.compose.modules.chat

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.base.preview.ImageInfo
import com.ss.base.preview.ImagePreviewActivity
import com.ss.common.util.FontTextUtils
import com.ss.feature.bean.CharacterEntity
import com.ss.feature.compose.viewmodel.ChatViewModel
import com.ss.feature.compose.widget.TopHintWithIcon
import java.util.ArrayList

@Composable
fun ChatScreen(characterEntity: CharacterEntity?) {
    val scope = rememberCoroutineScope()
    val viewModel: ChatViewModel = viewModel()
    // Keyed on Unit, so the scope is handed over once when ChatScreen enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.initScope(scope)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list all the height left after ChatInput is measured, keeping the
        // input at the bottom.
        ChatMessages(
            characterEntity = characterEntity,
            scrollState = viewModel.listState,
            list = viewModel.messages, Modifier.weight(1f)
        )
        val context = LocalContext.current
        // A null character still sends, with an empty cid.
        ChatInput(
            { inputText ->
                viewModel.sendMessage(inputText, characterEntity?.cid ?: "")
            }, viewModel.isStreaming
        )
    }

}

@Composable
fun ChatMessages(
    characterEntity: CharacterEntity?,
    scrollState: LazyListState,
    list: List<ChatMessage>,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        contentPadding = PaddingValues(8.dp)
    ) {
        item {
            TopHintWithIcon(
                characterEntity?.content ?: "",
                Icons.Default.Info
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Keying by uid keeps each item's state tied to its message when the list changes;
        // duplicate uids make LazyColumn throw.
        items(list, key = { it.uid }) {
            ChatMessageItem(message = it)
        }
        item {
            // Adds 68dp of blank space after the last message.
            Spacer(modifier = Modifier.size(68.dp))
        }
    }
}

@Composable
fun ChatMessageItem(message: ChatMessage) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.flag) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A true flag aligns the row to the end and shows ChatBotPart; false aligns it to the
        // start with ChatUserPart.
        if (message.flag) {
            ChatBotPart(message) {
                // A one-element ArrayList is used because putSerializable needs a Serializable;
                // both ImageInfo arguments get the same callback value.
                val data = ArrayList<ImageInfo>().apply {
                    this.add(ImageInfo(FontTextUtils.nonNull(it), FontTextUtils.nonNull(it)))
                }
                context.startActivity(Intent(context, ImagePreviewActivity::class.java).apply {
                    val bundle = Bundle().apply {
                        putSerializable("IMAGE_INFO", data)
                    }
                    this.putExtras(bundle)
                })
            }
        } else {
            ChatUserPart(message)
        }
    }
    Spacer(modifier = Modifier.size(8.dp))
}
