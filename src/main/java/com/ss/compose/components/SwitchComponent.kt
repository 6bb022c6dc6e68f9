/*
 * Shows a titled switch whose state belongs to the caller: a toggle only reports the new value
 * through onValueChange, and the switch moves only when the caller passes that value back.
 */
package com.ss.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SwitchComponent(title: String, value: Boolean, onValueChange: (Boolean) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title)
        Switch(checked = value, onCheckedChange = onValueChange)
    }
}
