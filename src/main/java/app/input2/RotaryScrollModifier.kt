package app.input2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.OnRotaryScrollEventElement

/**
 * 回転入力（Rotary Scroll）のイベントを受け取るためのModifier拡張関数.
 *
 * @param onRotaryScrollEvent 回転入力イベントのコールバック.
 * @return Modifier.
 */
fun Modifier.rotaryScroll(
    onRotaryScrollEvent: (RotaryScrollEvent) -> Boolean
): Modifier {
    // The rotary element is chained after this modifier, so modifiers applied earlier keep their
    // order.
    return this then OnRotaryScrollEventElement(
        onRotaryScrollEvent
    )
}
