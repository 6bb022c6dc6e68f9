/*
 * Shows a heading screen inside the app theme. AppDemo wraps the page in UgvAppTheme, Text2Page
 * only delegates to Text2Content, and Text2Content first publishes the screen title to the shared
 * titleLiveData, then draws a full-width, vertically scrollable column holding a heading and a
 * divider.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.compose.ui.theme.UgvAppTheme
import com.ss.feature.modules.compose.titleLiveData

@Composable
fun AppDemo() {
    UgvAppTheme {
        com.ss.feature.modules.compose.demo.Text2Page()
    }
}

@Composable
fun Text2Page() {
    Text2Content()
}

@Composable
fun Text2Content() {
    // This assignment runs on every composition of Text2Content, so the shared title is rewritten
    // each time this screen recomposes, not only when it first appears.
    titleLiveData.value = "Compose Text"
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "XPilot 每日构建包",
                modifier = Modifier
                    .padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineMedium
            )
            // copy(0.2f) keeps the primary colour but sets its alpha to 0.2, giving a faint rule
            // under the heading.
            Divider(color = MaterialTheme.colorScheme.primary.copy(0.2f))
        }
    }
}
