/*
 * Writes each received new-password text into the wrapped state, acting as an onValueChange
 * callback.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.runtime.MutableState

internal class NewPasswordChanged(
    private val newPasswordState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        newPasswordState.value = it
    }
}
