package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback

class AndroidHapticFeedback(val view: View) : HapticFeedback {
    override fun performHapticFeedback(hapticFeedbackType: HapticType) {
        when (hapticFeedbackType) {
            HapticType.LongPress -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticType.TextHandleMove -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
