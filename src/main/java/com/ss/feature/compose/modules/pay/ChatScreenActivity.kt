/*
 * Hosts a two-page chat screen for the character passed in the launching intent under the "prompt"
 * key. Compose content gets a ChatViewModel, asks it once to refresh its GPT-4 mode for the
 * character's title, and crossfades between the chat page and its settings page. The page key and
 * the toolbar title are separate state values, so every handler changes them together. Back, the
 * left icon and the right toggle all drive that pair.
 */
package com.ss.feature.compose.modules.pay

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.base.common.BaseActivity
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.feature.R
import com.ss.feature.bean.CharacterEntity
import com.ss.feature.compose.modules.chat.ChatScreen
import com.ss.feature.compose.viewmodel.ChatViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.material.icons.filled.Settings
import ui.resource.StringResourceProvider

class ChatScreenActivity : BaseActivity() {

    private var character: CharacterEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves character null when the extra is absent or of another type; later
        // calls then get an empty title.
        character = intent.extras?.getSerializable("prompt") as? CharacterEntity
        setContent {
            val chatViewModel = viewModel<ChatViewModel>()
            // Keyed on Unit, so the refresh runs once when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                chatViewModel.refreshGpt4Mode(character?.title.orEmpty())
            }

            // "A" is the chat page, "B" the chat settings page
            var currentPage by remember { mutableStateOf("A") }
            val titleChat = StringResourceProvider.getString(R.string.compose_chat)
            val titleChatSetting = StringResourceProvider.getString(R.string.compose_chat_setting)
            // Starts as the chat title to match the initial page "A".
            var title by remember { mutableStateOf(titleChat) }

            // Back on the settings page returns to chat instead of closing, mirroring the left
            // icon.
            BackHandler {
                if (currentPage == "B") {
                    currentPage = "A"
                    title = titleChat
                } else {
                    finish()
                }
            }
            // The badge icon appears only while gpt4Mode is true; otherwise the title has no icon.
            val rightIconState = if (chatViewModel.gpt4Mode.value) Icons.Filled.MilitaryTech else null
            Page(
                type = ThemeType.DefaultTheme,
                title = title,
                titleIcon = rightIconState,
                leftIcon = Icons.Filled.ArrowBack,
                rightIcon = if (currentPage == "A") Icons.Filled.Settings else Icons.Filled.Chat,
                onLeftClick = {
                    if (currentPage == "B") {
                        currentPage = "A"
                        title = titleChat
                    } else {
                        finish()
                    }
                },
                onRightClick = remember(currentPage, title, titleChat, titleChatSetting) {
                    {
                        // The title below reads the already-flipped page, so going from A to B
                        // shows the settings title.
                        currentPage = if (currentPage == "A") "B" else "A"
                        title = if (currentPage == "A") titleChat else titleChatSetting
                    }
                }
            ) {
                Crossfade(
                    targetState = currentPage,
                    label = ""
                ) { screen ->
                    when (screen) {
                        "A" -> ChatScreen(character)
                        "B" -> ChatSettingScreen(character?.title.orEmpty())
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
