/*
 * Draws a numbered row: the index passed as a string to XCircleText with a background color, an
 * optional down arrow under it and optional text beside it, all placed through ConstraintLayout
 * references. XNumberText wraps that row in XLayout, forwarding its visible, fullScreen and
 * isDialog flags, and passes the other parameters straight through, with a translucent black
 * default color instead of dark gray.
 */
package com.ss.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun NumberComponent(
    index: Int = 0,
    text: String = "",
    backgroundColor: Color = Color.DarkGray,
    isBold: Boolean = false,
    showArrow: Boolean = false
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        ConstraintLayout {
            // Arrow and content references are attached only when their conditions hold, so with
            // neither, the circle alone is laid out.
            val (circle, arrow, content) = createRefs()
            XCircleText(
                index.toString(),
                modifier = Modifier.constrainAs(circle) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }, backgroundColor
            )

            // Arrow sits below the circle, spanning its width
            if (showArrow) {
                // The 16dp start padding sits before constrainAs, so it is part of the centered
                // box and the glyph itself ends up shifted toward the end.
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(arrow) {
                            start.linkTo(circle.start)
                            end.linkTo(circle.end)
                            top.linkTo(circle.bottom)
                        })
            }

            // Text to the right of the circle, vertically centered on it
            if (text.isNotBlank()) {
                // Empty or whitespace-only text skips this Text entirely, so nothing occupies the
                // space beside the circle.
                Text(
                    text,
                    modifier = Modifier.constrainAs(content) {
                        start.linkTo(circle.end, margin = 16.dp)
                        top.linkTo(circle.top)
                        bottom.linkTo(circle.bottom)
                    },
                    fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun XNumberText(
    visible: Boolean = true,
    fullScreen: Boolean = false,
    isDialog: Boolean = false,
    index: Int = 0,
    text: String = "",
    backgroundColor: Color = Color(0x99000000),
    isBold: Boolean = false,
    showArrow: Boolean = false
) {
    XLayout(
        visible,
        fullScreen,
        isDialog
    ) {
        // The trailing comma after showArrow is allowed in Kotlin argument lists and has no
        // effect.
        NumberComponent(
            index = index,
            text = text,
            backgroundColor = backgroundColor,
            isBold = isBold,
            showArrow = showArrow,
        )
    }
}
