package com.ss.compose.components.custom

import androidx.compose.ui.layout.Placeable

// Placement block for a layout that has no children to place.
private object SpacerLayoutBlock : (Placeable.PlacementScope) -> Unit {
    /**
     * Nothing to place, so this does nothing.
     */
    override fun invoke(p1: Placeable.PlacementScope) = Unit
}
