package com.ss.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

object AppShapes {
    /**
     * Arguments follow the Material 3 Shapes order: extraSmall, small, medium, large, extraLarge.
     */
    val defaultShapes = Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(24.dp),
        RoundedCornerShape(32.dp),
    )

    /**
     * Same sizes as defaultShapes, except that the medium shape rounds only the top corners.
     */
    val menuShapes = Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        RoundedCornerShape(24.dp),
        RoundedCornerShape(32.dp),
    )
}
