package app.haptic

import android.view.HapticFeedbackConstants

/**
 * The platform values behind [HapticType]'s named types: Android's haptic feedback constants.
 */
internal object PlatformHapticType {
    val LongPress: HapticType = HapticType(HapticFeedbackConstants.LONG_PRESS)
    val TextHandleMove: HapticType = HapticType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
