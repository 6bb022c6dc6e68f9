/*
 * Renders one full-width card holding a large title text and also sets the shared titleLiveData.
 * CardPage only delegates to CardContent, which writes the title and then places CardItem in a Box
 * that fills the width.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.feature.modules.compose.titleLiveData

@Composable
fun CardPage() {
    CardContent()
}

@Composable
fun CardContent() {
    // Assigned directly in the composable body, so it runs again on every recomposition of
    // CardContent.
    titleLiveData.value = "Compose Text"
    Box(modifier = Modifier.fillMaxWidth()) {
        CardItem()
    }
}

@Composable
fun CardItem() {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The text is a literal string, not a resource lookup. Its 16.dp padding adds to
                // the Box's 16.dp, so the text sits 32.dp inside the card edge.
                Text(
                    text = "text_title",
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    )
}
