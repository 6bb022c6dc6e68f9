/*
 * Places a child so its first baseline sits heightFromBaseline below the layout's top. The child
 * is measured with the incoming constraints. The layout spans the maximum width and ends exactly
 * at the child's last baseline.
 */
package com.ss.compose.ext

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class BaselineHeightModifier(val heightFromBaseline: Dp) : LayoutModifier {

    /**
     * Equality and hash depend only on heightFromBaseline, so modifiers with equal heights compare
     * equal.
     */
    override fun hashCode(): Int = heightFromBaseline.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaselineHeightModifier) return false
        if (heightFromBaseline != other.heightFromBaseline) return false

        return true
    }

    override fun toString(): String {
        return "BaselineHeightModifier(heightFromBaseline=$heightFromBaseline)"
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints)

        // 字体的基线
        val firstBaseline = placeable[FirstBaseline]
        val lastBaseline = placeable[LastBaseline]

        // 修改后的高度
        val placeableY = heightFromBaseline.roundToPx() + lastBaseline - firstBaseline
        // 返回布局信息，测量主字体大小，设置布局大小，同时用offset将顶部的空间让出来
        return layout(constraints.maxWidth, placeableY) {
            // E.g. a 24px height with baselines at 16 and 40 gives offset 8 and layout height
            // 24+40-16=48, so the first baseline lands at 8+16=24.
            val offset = heightFromBaseline.roundToPx() - firstBaseline
            placeable.placeRelative(0, offset)
        }
    }


}
