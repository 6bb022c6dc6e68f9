package com.ss.feature.compose.modules.chat

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.feature.compose.modules.pay.ChatScreenActivity
import com.ss.feature.compose.viewmodel.CharacterViewModel
import com.ss.feature.compose.widget.noDataPage

/**
 * The AI characters from the backend; tapping one opens the chat with it (extra "prompt").
 */
@Composable
fun ChatRoleListScreen() {
    val viewModel: CharacterViewModel = viewModel()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.loadCharacters()
    }
    val characters by viewModel.characterLiveData.observeAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        val list = characters.orEmpty().filterNotNull()
        if (list.isNotEmpty()) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(8.dp)) {
                items(list) { character ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .clickable {
                                context.startActivity(Intent(context, ChatScreenActivity::class.java).apply {
                                    putExtra("prompt", character)
                                })
                            }
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(text = character.title, fontSize = 15.sp)
                            Text(text = character.content, fontSize = 12.sp, color = Color.Gray)
                        }
                    }
                }
            }
        } else if (!viewModel.loading.value) {
            noDataPage { viewModel.loadCharacters() }
        }
        if (viewModel.loading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
