/*
 * Lays out a static chat screen with four hard-coded message bubbles in a scrolling area above a
 * fixed 80.dp input bar holding a microphone image and a single-line text field. WeChatChatScreen
 * calls MessageBubble once per message. MessageBubble picks the colours and alignment from
 * isSentByMe. No state is kept between recompositions apart from the remembered scroll position.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.feature.R

@Composable
fun WeChatChatScreen() {
    // Children stack in declaration order, so the input bar comes last and sits under the
    // messages.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
        // The weight gives the messages the height left over after the 80.dp input bar below.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Padding comes after verticalScroll, so the 8.dp inset is part of the scrolled
            // content and moves with it.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                MessageBubble(text = "Hello", isSentByMe = true)
                MessageBubble(text = "Hi", isSentByMe = false)
                MessageBubble(text = "How are you?", isSentByMe = true)
                MessageBubble(text = "I'm fine. Thanks for asking", isSentByMe = false)
            }
        }
        // A Box overlaps its children, so the Image and the TextField share the same start edge.
        // The TextField is drawn last, on top.
        Box(modifier = Modifier.fillMaxWidth().height(80.dp).background(Color.White).padding(8.dp),
            contentAlignment = Alignment.CenterStart) {
            Image(painter = painterResource(R.mipmap.ic_mic_white_24dp),
                contentDescription = "Voice",
                modifier = Modifier.size(30.dp).clickable { })
            TextField(
                value = "",
                onValueChange = { },
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 40.dp),
                textStyle = TextStyle(fontSize = 16.sp), placeholder = {
                    Text("")
                }, trailingIcon = {
                    Text("")
                }, singleLine = true)
        }
    }
}

@Composable
fun MessageBubble(text: String, isSentByMe: Boolean) {
    // Background comes before padding, so the colour fills the whole row. With the Text's own
    // 8.dp, the text sits 16.dp in from the bubble edge.
    Box(modifier = Modifier.fillMaxWidth().background(if (isSentByMe) Color.Blue else Color.LightGray).padding(8.dp), contentAlignment = if (isSentByMe) Alignment.TopEnd else Alignment.TopStart) {
        Text(text, modifier = Modifier.padding(8.dp), color = if (isSentByMe) Color.White else Color.Black, fontSize = 16.sp)
    }
}
