/*
 * Lays out the body of a loading dialog in a full-width column: a spinning progress indicator on
 * top, then the given text below it. Both items are centred horizontally, and 8 dp spacers
 * separate them and leave room under the text. The caller supplies the message.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun MyLoadingDialogContent(content: String) {
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // Keeps the message 8 dp below the spinner.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = content
        )
        // Leaves 8 dp of space under the text so it does not touch the dialog's lower edge.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
