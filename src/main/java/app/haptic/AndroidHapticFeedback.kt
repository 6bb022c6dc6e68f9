/*
 * Adapts Compose haptic requests to an Android View by mapping each HapticFeedbackType to the
 * matching HapticFeedbackConstants value and playing it through that view.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class AndroidHapticFeedback(val view: View) : HapticFeedback {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        // Only these two types are matched, and any other value does nothing.
        when (hapticFeedbackType) {
            HapticFeedbackType.LongPress -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticFeedbackType.TextHandleMove -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
