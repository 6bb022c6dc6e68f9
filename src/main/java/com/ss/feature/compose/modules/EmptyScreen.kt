/*
 * Shows a centred empty-state message, taken from the cmm_empty string resource, across the full
 * available width.
 */
package com.ss.feature.compose.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ss.feature.R

@Composable
fun EmptyScreen(){
    // Only the width is filled, so the height wraps the text and the centring mainly takes effect
    // horizontally.
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        Text(
            text = stringResource(R.string.cmm_empty),
        )
    }
}
