/*
 * Modifier node that passes rotary pre-scroll and scroll events to its replaceable callbacks,
 * reporting an event as unconsumed when the callback is null.
 */
package app.input2

import androidx.compose.ui.Modifier

class RotaryScrollNode(
    var onPreEvent: ((RotaryScrollEvent) -> Boolean)?,
    var onEvent: ((RotaryScrollEvent) -> Boolean)?,
) : Modifier.Node(), RotaryScrollHandler {

    override fun onPreRotaryScroll(event: RotaryScrollEvent) = onPreEvent?.invoke(event) ?: false

    override fun onRotaryScroll(event: RotaryScrollEvent) = onEvent?.invoke(event) ?: false
}
