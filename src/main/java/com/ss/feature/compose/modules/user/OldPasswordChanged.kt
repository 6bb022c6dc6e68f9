/*
 * Writes each received old-password text into the wrapped state, acting as an onValueChange
 * callback.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.runtime.MutableState

internal class OldPasswordChanged(
    private val oldPasswordState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        oldPasswordState.value = it
    }
}
