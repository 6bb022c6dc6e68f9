// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): the links of one child, set in constrainAs.
package androidx.constraintlayout.compose

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    val start = ConstraintAnchorable()
    val end = ConstraintAnchorable()
    val top = ConstraintAnchorable()
    val bottom = ConstraintAnchorable()
}
