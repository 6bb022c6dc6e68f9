/*
 * Draws a follow/unfollow toggle as an icon button whose icon, tint, background and shadow all
 * switch on isFollowed and animate between the two looks. The caller owns the followed state: the
 * button only reports taps through onClick and redraws when a new isFollowed arrives. The
 * accessibility label comes from the same flag, so it names the action a tap would take next.
 */
package com.ss.compose.components.buttons

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun ToggleFollowIconButton(
    @StringRes followId: Int,
    @StringRes unfollowId: Int,
    isFollowed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Followed picks unfollowId and unfollowed picks followId, so the label describes the next
    // action rather than the current state.
    val label = stringResource(if (isFollowed) unfollowId else followId)
    // Exposes the follow/unfollow text as the accessibility click label
    val semanticsModifier = modifier.semantics {
        // A null action keeps IconButton's own click handling and only sets the label that
        // accessibility services announce for it.
        onClick(label = label, action = null)
    }
    // Each visual value inside the content goes through animateColorAsState or animateDpAsState,
    // so a change of isFollowed fades tint, background and elevation (1.dp down to 0.dp) instead
    // of snapping; the shadow is applied before the background so both use the same small shape.
    IconButton(
        onClick = onClick,
        modifier = semanticsModifier,
        content = {
            val icon = if (isFollowed) Icons.Default.Check else Icons.Default.Add

            val tintColor: Color = if (isFollowed) LocalContentColor.current else Color.Black.copy(alpha = 0.5f)

            val tintAnimState = animateColorAsState(
                targetValue = tintColor,
                label = "",
            )
            val elevation = animateDpAsState(
                targetValue = if (isFollowed) 0.dp else 1.dp,
                label = "",
            ).value
            val shadowModifier = Modifier.shadow(
                elevation = elevation,
                shape = MaterialTheme.shapes.small,
            )

            val bgColor: Color = if (isFollowed) {
                // At 0.38 alpha the followed background lets what lies behind show through.
                MaterialTheme.colorScheme.surface.copy(alpha = 0.38f)
            } else {
                // The unfollowed background is opaque white, so the half-transparent black tint
                // stays readable on it.
                Color.White
            }

            val bgAnimState = animateColorAsState(
                targetValue = bgColor,
                label = "",
            )
            Icon(
                imageVector = icon,
                contentDescription = "",
                modifier = shadowModifier
                    .background(color = bgAnimState.value, shape = MaterialTheme.shapes.small)
                    .padding(4.dp),
                tint = tintAnimState.value,
            )
        },
    )
}
