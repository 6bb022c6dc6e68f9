package com.ss.compose.ui.theme.typography

/**
 * The typography that XTheme provides through LocalCustomXTypography.
 */
fun xTypography(): XTypography = XTypography.instance
