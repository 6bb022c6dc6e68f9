package com.ss.feature.compose.modules.chat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R

// Label content of the chat input's send action
internal val chatSendMsgLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.chat_send_msg))
}

// Leading spacer item of the chat message list
internal val chatListHeaderSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}
