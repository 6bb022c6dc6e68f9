// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose, not served): places each child by its start/end/top/bottom links.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Children tagged with constrainAs are placed by their links; a child linked on both sides of an
 * axis is centred between the two anchors, one linked on one side sits against it, an unlinked
 * one at the start. Without a fixed size the layout wraps its children.
 */
@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(
        content = {
            scope.reset()
            scope.content()
        },
        modifier = modifier
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val refs = measurables.map { it.layoutId as? ConstrainedLayoutReference }
        val boxes = HashMap<ConstrainedLayoutReference, Placeable>()
        refs.forEachIndexed { i, ref -> if (ref != null) boxes[ref] = placeables[i] }
        val margin: (Float) -> Int = { dp -> (dp * density).roundToInt() }

        // First pass without the parent's far edges, to find the size the children need.
        val solver = ConstraintSolver(scope, boxes, margin, -1, -1)
        var width = 0
        var height = 0
        refs.forEachIndexed { i, ref ->
            val x = if (ref != null) solver.x(ref) else 0
            val y = if (ref != null) solver.y(ref) else 0
            width = maxOf(width, x + placeables[i].width)
            height = maxOf(height, y + placeables[i].height)
        }
        width = if (constraints.hasFixedWidth) constraints.maxWidth else width.coerceIn(constraints.minWidth, constraints.maxWidth)
        height = if (constraints.hasFixedHeight) constraints.maxHeight else height.coerceIn(constraints.minHeight, constraints.maxHeight)

        val placed = ConstraintSolver(scope, boxes, margin, width, height)
        layout(width, height) {
            refs.forEachIndexed { i, ref ->
                if (ref != null) placeables[i].place(placed.x(ref), placed.y(ref))
                else placeables[i].place(0, 0)
            }
        }
    }
}

/**
 * Works out each reference's position from its links; a parent size of -1 means not known yet,
 * and links to the parent's end or bottom are then left out.
 */
private class ConstraintSolver(
    private val scope: ConstraintLayoutScope,
    private val boxes: Map<ConstrainedLayoutReference, Placeable>,
    private val margin: (Float) -> Int,
    private val parentWidth: Int,
    private val parentHeight: Int,
) {
    private val xs = HashMap<ConstrainedLayoutReference, Int>()
    private val ys = HashMap<ConstrainedLayoutReference, Int>()
    private val busy = HashSet<Any>()

    fun x(ref: ConstrainedLayoutReference): Int = xs[ref] ?: solve(ref, true).also { xs[ref] = it }

    fun y(ref: ConstrainedLayoutReference): Int = ys[ref] ?: solve(ref, false).also { ys[ref] = it }

    private fun solve(ref: ConstrainedLayoutReference, horizontal: Boolean): Int {
        val key = ref to horizontal
        if (!busy.add(key)) return 0
        val size = boxes[ref]?.let { if (horizontal) it.width else it.height } ?: 0
        val links = scope.constraintsOf(ref)
        val first = if (horizontal) links?.start?.link else links?.top?.link
        val second = if (horizontal) links?.end?.link else links?.bottom?.link
        val from = first?.let { anchorValue(it.anchor)?.plus(margin(it.margin)) }
        val to = second?.let { anchorValue(it.anchor)?.minus(margin(it.margin)) }
        busy.remove(key)
        return when {
            from != null && to != null -> from + (to - from - size) / 2
            from != null -> from
            to != null -> to - size
            else -> 0
        }
    }

    private fun anchorValue(anchor: ConstraintAnchor): Int? {
        val ref = anchor.reference
        if (ref === scope.parent) {
            return when (anchor.edge) {
                ConstraintAnchor.START, ConstraintAnchor.TOP -> 0
                ConstraintAnchor.END -> parentWidth.takeIf { it >= 0 }
                else -> parentHeight.takeIf { it >= 0 }
            }
        }
        val box = boxes[ref] ?: return null
        return when (anchor.edge) {
            ConstraintAnchor.START -> x(ref)
            ConstraintAnchor.END -> x(ref) + box.width
            ConstraintAnchor.TOP -> y(ref)
            else -> y(ref) + box.height
        }
    }
}

private val Constraints.hasFixedWidth get() = minWidth == maxWidth
private val Constraints.hasFixedHeight get() = minHeight == maxHeight
