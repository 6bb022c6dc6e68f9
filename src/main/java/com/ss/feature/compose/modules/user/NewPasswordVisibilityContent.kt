/*
 * Draws the new-password eye button, pairing a toggle for the wrapped visibility flag with the
 * shared lambda4 icon.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class NewPasswordVisibilityContent(
    private val newPasswordVisibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val state = newPasswordVisibleState
        // Keyed on the state object, so one toggle instance survives recompositions and a new one
        // is made only when another state is passed.
        val onClick = remember(state) { NewPasswordVisibilityToggle(state) }
        IconButton(
            onClick = onClick,
            content = ComposableSingletons.ChangePasswordScreenKt.lambda4
        )
    }
}
