/*
 * Reveals a chat message character by character while keeping the list scrolled to the end. A
 * coroutine raises the shared counterState every `speed` ms, while Text shows `animatedCounter`
 * characters, an animated copy of that counter that the caller supplies. A saveable flag keyed by
 * message.uid records completion, and onActionComplete reports it, so a finished message is not
 * replayed.
 */
package com.ss.feature.compose.widget

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ss.feature.compose.modules.chat.ChatMessage
import com.ss.feature.compose.viewmodel.ChatViewModel
import kotlinx.coroutines.delay
import logging.Logger

@Composable
fun TypewriterText(
  text: String,
  fontSize: TextUnit,
  modifier: Modifier,
  color: Color,
  uid: String,
  speed: Int = 30,
  counterState: MutableState<Int>,
  animatedCounter: Int,
  message: ChatMessage,
  onActionComplete: (ChatMessage, Boolean) -> Unit,
  state: LazyListState,
  viewModel: ChatViewModel,
) {
  val length = text.length
  // Keyed on message.uid so the flag survives recomposition and restored state for this message
  // only.
  val animationCompleted = rememberSaveable(message.uid) { mutableStateOf(false) }

  // Restarts when uid changes; with speed 30 and a 10-character text, the counting takes about 300
  // ms plus scroll time.
  LaunchedEffect(key1 = uid) {
    if (animationCompleted.value) {
      animationCompleted.value = true
      onActionComplete(message, true)
      Logger.log("=====> 动画执行完成 <=====")
      return@LaunchedEffect
    } else if(counterState.value >= length) {
      animationCompleted.value = true
      onActionComplete(message, true)
      Logger.log("=====> 动画执行完成 <=====")
      return@LaunchedEffect
    }
    delay(speed.toLong())
    while(true) {
      // Keep the list scrolled to the bottom while the text grows
      state.animateScrollToItem(viewModel.messages.lastIndex + 2)
      // Each step adds one character, and counting stops when the counter reaches length.
      counterState.value++
      if(counterState.value >= length) {
        animationCompleted.value = true
        onActionComplete(message, true)
        Logger.log("=====> 动画执行完成 <=====")
        break
      }
      delay(speed.toLong())
    }
  }

  // animatedCounter must stay within 0..length, or substring throws.
  Text(
    modifier = modifier,
    text = text.substring(0, animatedCounter),
    color = color,
    fontSize = fontSize,
    lineHeight = 24.sp
  )
}

@Composable
fun testChatMessageItem(message: ChatMessage) {
  val counterState = rememberSaveable(message.uid) { mutableStateOf(0) }
  // Eases the displayed count toward counterState over 50 ms whenever it changes.
  val animatedCounter = animateIntAsState(
    targetValue = counterState.value,
    animationSpec = tween(durationMillis = 50)
  )
}
