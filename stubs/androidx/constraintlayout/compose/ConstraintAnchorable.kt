// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): one side of a child, linked to an anchor.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstraintAnchorable internal constructor() {
    internal var link: Link? = null

    /** Keeps margin between this side and the anchor; a later link replaces an earlier one. */
    fun linkTo(anchor: ConstraintAnchor, margin: Dp = 0.dp) {
        link = Link(anchor, margin.value)
    }

    internal class Link(val anchor: ConstraintAnchor, val margin: Float)
}
