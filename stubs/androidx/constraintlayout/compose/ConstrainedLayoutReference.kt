// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): a child of the layout, or the layout itself.
package androidx.constraintlayout.compose

class ConstrainedLayoutReference internal constructor(private val id: Any) {
    val start = ConstraintAnchor(this, ConstraintAnchor.START)
    val end = ConstraintAnchor(this, ConstraintAnchor.END)
    val top = ConstraintAnchor(this, ConstraintAnchor.TOP)
    val bottom = ConstraintAnchor(this, ConstraintAnchor.BOTTOM)
}
