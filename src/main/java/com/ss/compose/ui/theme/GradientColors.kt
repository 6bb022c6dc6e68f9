package com.ss.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Stops of the input fields' gradient brush (appstore BlushTextField), after its white start.
val GradientSecondColor = Color(0xFF9575CD)
val GradientThirdColor = Color(0xFF4DD0E1)
val GradientEndColor = Color(0xFFFFB74D)
