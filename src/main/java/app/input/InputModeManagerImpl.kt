/*
 * Keeps the current input mode in Compose state, so readers of inputMode recompose when
 * setInputMode writes it. Requests for a mode are passed to the callback, and its Boolean result
 * is returned unchanged.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

internal class InputModeManagerImpl(
        initialInputMode: InputMode,
        val onInputModeChange: (InputMode) -> Boolean
    ) : InputModeManager {
    private val inputModeState = mutableStateOf(initialInputMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    fun setInputMode(inputMode: InputMode) {
        inputModeState.value = inputMode
    }

    /**
     * This does not touch inputModeState itself, so the new mode only shows once something calls
     * setInputMode.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun requestInputMode(inputMode: InputMode): Boolean = onInputModeChange(inputMode)
}
