// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): the scope of ConstraintLayout's content.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

class ConstraintLayoutScope internal constructor() {
    /** The layout itself, for links such as start.linkTo(parent.start). */
    internal val parent = ConstrainedLayoutReference("parent")

    private val references = ArrayList<ConstrainedLayoutReference>()
    private var used = 0
    private val constraints = HashMap<ConstrainedLayoutReference, ConstrainScope>()

    internal fun reset() {
        used = 0
        constraints.clear()
    }

    /** The same references come back on each composition, in the order they were asked for. */
    fun createRefs(): List<ConstrainedLayoutReference> = List(REFS_PER_CALL) { createRef() }

    private fun createRef(): ConstrainedLayoutReference {
        if (used == references.size) references.add(ConstrainedLayoutReference(used))
        return references[used++]
    }

    fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier {
        constraints[ref] = ConstrainScope(parent).apply(constrainBlock)
        return layoutId(ref)
    }

    internal fun constraintsOf(ref: ConstrainedLayoutReference): ConstrainScope? = constraints[ref]

    private companion object {
        /** Enough for destructuring, as in val (a, b, c) = createRefs(). */
        const val REFS_PER_CALL = 16
    }
}
