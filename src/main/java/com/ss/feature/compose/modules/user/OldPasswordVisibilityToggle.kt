/*
 * Inverts the wrapped old-password visibility flag on every call; starting from false, one click
 * shows the text and a second masks it again.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.runtime.MutableState

internal class OldPasswordVisibilityToggle(
    private val oldPasswordVisibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        oldPasswordVisibleState.value = !oldPasswordVisibleState.value
    }
}
