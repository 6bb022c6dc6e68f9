/*
 * Shows a column with a top gap of topPadding, followed by a label chosen from widthSize. One text
 * is shown when widthSize matches Mode.second or Mode.third, and another otherwise.
 */
package com.ss.compose.components.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.mode.Mode

/**fade 列布局*/
@Composable
fun FadeContentScreen(
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
    widthSize: Int = 0
){
    Column(
        modifier = modifier
    ) {
        // The spacer has no size of its own, so its height is just topPadding; with the default
        // 0.dp it takes no space.
        Spacer(
            modifier = Modifier.padding(top = topPadding)
        )
        // The caller's modifier applies only to the Column; the text gets a fresh Modifier.
        FadeColumnContent(widthSize,modifier = Modifier)
    }
}
@Composable
fun FadeColumnContent(
    widthSize: Int,
    modifier: Modifier
){
    // Any width matching neither value goes to the else branch.
    if (Mode.equalsValue(widthSize,Mode.second) || Mode.equalsValue(widthSize,Mode.third)){
        Text("竖屏展示",modifier = modifier)
    } else {
        Text("平板展示",modifier = modifier);
    }
}
