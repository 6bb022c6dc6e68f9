package app.input2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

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

/**
 * Element of [rotaryScroll]: creates the [RotaryScrollNode] that receives the callback as its
 * main (not pre) rotary handler, and hands a new callback to the same node on recomposition.
 */
internal data class OnRotaryScrollEventElement(
    val onRotaryScrollEvent: (RotaryScrollEvent) -> Boolean
) : ModifierNodeElement<RotaryScrollNode>() {

    override fun create() = RotaryScrollNode(onPreEvent = null, onEvent = onRotaryScrollEvent)

    override fun update(node: RotaryScrollNode) {
        node.onEvent = onRotaryScrollEvent
        node.onPreEvent = null
    }
}
