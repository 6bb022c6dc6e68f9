/*
 * Shows a centred two-line placeholder, a large title over a smaller subtitle, both read from
 * string resources; a preview composable fills it with two library strings.
 */
package com.ss.compose.components.content

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ss.compose.library.R

@Composable
fun ComingSoonPreview() {
    EmptyComingSoon(
        modifier = Modifier.fillMaxWidth(),
        emptyScreenTitleRes = R.string.compose_name,
        emptyScreenSubTitleRes = R.string.compose_bio,
    )
}

/**
 * Both ids are resolved by stringResource during composition, so each must name an existing
 * string; fillMaxSize is appended to the caller's modifier.
 */
@Composable
fun EmptyComingSoon(
    modifier: Modifier = Modifier,
    @StringRes emptyScreenTitleRes: Int,
    @StringRes emptyScreenSubTitleRes: Int,
) {

    // Centre arrangement and alignment place the pair in the middle of the space on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(emptyScreenTitleRes),
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        // Only horizontal padding here, so the title's 8.dp bottom padding alone sets the gap
        // between the lines.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(emptyScreenSubTitleRes),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
        )
    }
}
