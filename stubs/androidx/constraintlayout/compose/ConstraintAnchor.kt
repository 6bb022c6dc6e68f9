// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): one edge of a reference, the target of a link.
package androidx.constraintlayout.compose

class ConstraintAnchor internal constructor(
    internal val reference: ConstrainedLayoutReference,
    internal val edge: Int
) {
    internal companion object {
        const val START = 0
        const val END = 1
        const val TOP = 2
        const val BOTTOM = 3
    }
}
