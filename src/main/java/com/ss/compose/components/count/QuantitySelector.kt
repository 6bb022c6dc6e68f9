/*
 * Renders a horizontal quantity control made of a label, a decrease button, the current count and
 * an increase button, in that order. The count belongs to the caller: the component only displays
 * it and passes taps to the two callbacks, so the shown number changes only when the caller
 * supplies a new count. Two previews render it with count 1, once in the default direction and
 * once right-to-left.
 */
package com.ss.compose.components.count

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.ss.compose.components.buttons.XIconButton
import com.ss.compose.library.R
import com.ss.compose.ui.theme.XTheme

/**
 * Nothing here bounds count, so any limit, such as a minimum of zero, has to be enforced inside
 * decreaseItemCount or increaseItemCount.
 */
@Composable
internal fun QuantitySelector(
    count: Int,
    decreaseItemCount: () -> Unit,
    increaseItemCount: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            // Each child sets its own CenterVertically alignment because the Row is given no
            // vertical alignment and so places its children at the top.
            Text(
                text = stringResource(id = R.string.compose_quantity),
                style = XTheme.typography.bodyLarge,
                color = XTheme.colors.primary,
                modifier = Modifier
                    .padding(end = 18.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        XIconButton(
            imageVector = Icons.Default.Remove,
            onClick = decreaseItemCount,
            contentDescription = stringResource(R.string.compose_label_decrease),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // Crossfade is keyed on count, so a change from 1 to 2 fades the old number into the new
        // one. The lambda renders targetCount rather than count so that the outgoing frame keeps
        // showing the old value.
        Crossfade(
            targetState = count,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            label = ""
        ) { targetCount ->
            Text(
                text = targetCount.toString(),
                style = XTheme.typography.titleLarge,
                color = XTheme.colors.primary,
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally),
                maxLines = 1
            )
        }
        XIconButton(
            imageVector = Icons.Default.Add,
            onClick = increaseItemCount,
            contentDescription = stringResource(R.string.compose_label_increase),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
fun QuantitySelectorPreview() {
    XTheme {
        QuantitySelector(
            count = 1,
            decreaseItemCount = { },
            increaseItemCount = { },
        )
    }
}

@Preview
@Composable
fun QuantitySelectorPreviewRtl() {
    XTheme {
        // Under right-to-left layout the Row places its children starting from the right, so the
        // label sits at the right edge and the increase button at the left.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            QuantitySelector(
                count = 1,
                decreaseItemCount = { },
                increaseItemCount = { },
            )
        }
    }
}
