/*
 * Shows one settings switch for a mode stored per key. The saved flag is read from AppPrefs on
 * first composition. Each toggle writes the value back to AppPrefs and also into
 * ChatViewModel.gpt4Mode, so other observers of that state see it.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.compose.components.MySettingSwitch
import com.ss.feature.AppPrefs
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.ChatViewModel

@Composable
fun ChatSettingScreen(key: String) {

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // viewModel() gives the instance scoped to the current ViewModel owner.
        val chatViewModel: ChatViewModel = viewModel()
        // Starts false, so the switch shows off until the stored value has loaded.
        var checked by remember { mutableStateOf(false) }

        // Load the stored mode for this key once
        LaunchedEffect(Unit) {
            // Sets only the local state; chatViewModel.gpt4Mode changes only when the user toggles
            // the switch.
            checked = AppPrefs.isGpt4Mode(key)
        }
        MySettingSwitch(
            item = stringResource(R.string.feature_vip_mode),
            imageVector = Icons.Filled.MilitaryTech,
            checked = checked,
            onCheckedChange = {
                checked = it
                AppPrefs.setGpt4Mode(key, it)
                chatViewModel.gpt4Mode.value = it
            },
        )
    }
}
