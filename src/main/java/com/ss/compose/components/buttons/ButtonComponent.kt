/*
 * Builds Compose buttons that stack an optional 24 by 24 dp icon above a text label in a
 * horizontally centered column. Clicking anywhere in that column calls the caller's onClick, and
 * the icon appears only when a drawable id is passed.
 */
package com.ss.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun RectWhiteButton(
    text: String,
    @DrawableRes resId: Int? = null,
    onClick: () -> Unit = {},
) {
    // The click handler sits on the Column, so both the icon and the text are the touch target,
    // and the default onClick does nothing.
    Column(
        modifier = Modifier.clickable { onClick.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null resId no Icon is composed, and the column holds just the text.
        resId?.let {
            // Color.Unspecified draws the drawable in its own colors instead of tinting it with
            // the content color.
            Icon(
                painterResource(id = it), "",
                modifier = Modifier.width(24.dp).height(24.dp),
                tint = Color.Unspecified
            )
        }
        Text(
            text = text
        )
    }
}

@Composable
fun RectGreenButton(
    text: String,
    @DrawableRes resId: Int? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.clickable { onClick.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same layout as above: the icon is added only for a non-null resId.
        resId?.let {
            Icon(
                painterResource(id = it), "",
                modifier = Modifier.width(24.dp).height(24.dp),
                tint = Color.Unspecified
            )
        }
        Text(
            text = text
        )
    }
}

@Composable
fun RectGreenLargeButton() {

}
