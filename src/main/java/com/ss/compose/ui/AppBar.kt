/*
 * Builds a center-aligned Material 3 top bar whose title row and two optional icon buttons come
 * entirely from parameters. The title text is always shown, with titleIcon beside it when given.
 * leftIcon and rightIcon each become an IconButton only when non-null, wired to onLeftClick and
 * onRightClick, which default to doing nothing. The bar background comes from
 * XTheme.colors.primary.
 */
package com.ss.compose.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ss.compose.ui.theme.XTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    title: String,
    titleIcon: ImageVector? = null,
    leftIcon: ImageVector? = null,
    rightIcon: ImageVector? = null,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {}
) {
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = XTheme.colors.primary,
        titleContentColor = Color.Unspecified,
        navigationIconContentColor = Color.Unspecified,
        actionIconContentColor = Color.Unspecified
    )
    CenterAlignedTopAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title)
                if (titleIcon != null) {
                    // The 3dp offset shifts the icon right of the text without changing the Row's
                    // measured width.
                    Icon(
                        titleIcon, null,
                        Modifier
                            .offset(x = 3.dp)
                    )
                }
            }
        },
        navigationIcon = {
            if (leftIcon != null) {
                // Without leftIcon this slot stays empty, so onLeftClick can never fire.
                IconButton(onLeftClick) {
                    Icon(leftIcon, null)
                }
            }
        },
        actions = {
            if (rightIcon != null) {
                IconButton(onRightClick, content = { Icon(rightIcon, null) })
            }
        },
        colors = topAppBarColors
    )
}

@Preview
@Composable
fun PreviewAppBar() {
    // The preview passes only a title, so it renders no icons.
    AppBar("hello")
}
