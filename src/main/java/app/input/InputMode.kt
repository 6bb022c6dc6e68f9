/*
 * An Int-backed input mode tag whose named values, Touch (1) and Keyboard (2), come only from the
 * factory functions.
 */
package app.input

@JvmInline
internal value class InputMode(
        internal val value: Int
    ) {
    companion object {
        fun Touch(): InputMode {
            return InputMode.TOUCH
        }
        fun Keyboard(): InputMode {
            return InputMode.KEYBOARD
        }

        private val TOUCH: InputMode = InputMode(1)

        private val KEYBOARD: InputMode = InputMode(2)
    }

    /**
     * Any raw value other than 1 or 2 prints as "Error".
     */
    override fun toString(): String {
        return when (this) {
            TOUCH -> "Touch"
            KEYBOARD -> "Keyboard"
            else -> "Error"
        }
    }

}
