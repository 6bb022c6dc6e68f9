/*
 * Wraps screen content in a page: a surface holding an app bar above the caller's content, drawn
 * inside one of two theme wrappers picked by the theme type.
 */
package com.ss.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.ss.compose.ui.theme.UgvAppTheme
import com.ss.compose.ui.theme.XTheme

@Composable
fun Page(
    type: ThemeType = ThemeType.DefaultTheme,
    title: String = "",
    titleIcon: ImageVector? = null,
    leftIcon: ImageVector? = null,
    rightIcon: ImageVector? = null,
    isTranslate: Boolean = false,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Built as a lambda so the same bar-plus-content tree can render unchanged under whichever
    // theme wrapper is chosen below.
    val pageContent: @Composable () -> Unit = {
        val background = if (isTranslate) Color.Transparent else MaterialTheme.colorScheme.surface
        Surface(color = background) {
            // The Column stacks its children in order, so the app bar always sits above the
            // content.
            Column {
                AppBar(title, titleIcon, leftIcon, rightIcon, onLeftClick, onRightClick)
                content()
            }
        }
    }
    // Any type other than DefaultTheme goes to UgvAppTheme with that type.
    when (type) {
        // Calling pageContent inside the wrapper means the MaterialTheme surface color is read
        // under that wrapper, not outside it.
        ThemeType.DefaultTheme -> XTheme { pageContent() }
        else -> UgvAppTheme(type) { pageContent() }
    }
}
