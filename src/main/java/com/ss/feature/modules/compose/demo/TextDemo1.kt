package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

import com.ss.feature.modules.compose.titleLiveData

/**
 * 文本与输入框示例: selectable text, text with a part kept out of the selection, and the filled,
 * outlined and password input fields.
 */
@Composable
fun TextDemo1() {
    titleLiveData.value = "Compose Text"
    var filledText by remember { mutableStateOf("") }
    var outlinedText by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        SelectionContainer(content = ComposableSingletonsTextDemo1Kt1.content)
        SelectionContainer(content = ComposableSingletonsTextDemo1Kt.`lambda-3`)
        TextField(
            value = filledText,
            onValueChange = { filledText = it },
            label = ComposableSingletonsTextDemo1Kt.`lambda-4`
        )
        OutlinedTextField(
            value = outlinedText,
            onValueChange = { outlinedText = it },
            label = ComposableSingletonsTextDemo1Kt.`lambda-5`
        )
        TextField(
            value = password,
            onValueChange = { password = it },
            label = ComposableSingletonsTextDemo1Kt.`lambda-6`,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
    }
}
