/*
 * Wraps an Int haptic code, and the named constants are read from PlatformHapticType on each
 * access.
 */
package app.haptic

@JvmInline
value class HapticType(val raw: Int) {
    companion object {
        val LongPress: HapticType
            get() = PlatformHapticType.LongPress
        val TextHandleMove: HapticType
            get() = PlatformHapticType.TextHandleMove
    }
}
