/*
 * Chains a BaselineHeightModifier, placing the first baseline at the given depth.
 */
package com.ss.compose.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.baselineHeight(heightFromBaseline: Dp) = this.then(BaselineHeightModifier(heightFromBaseline))
