/*
 * Stores each confirm-password text it receives into the wrapped state, for use as an
 * onValueChange callback.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordChanged(
    private val confirmPasswordState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        confirmPasswordState.value = it
    }
}
