/*
 * Holds a display name, a path string and a Compose color together.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.ui.graphics.Color

data class FuncInfo(
    val name: String,
    val path: String,
    val color: Color
)
