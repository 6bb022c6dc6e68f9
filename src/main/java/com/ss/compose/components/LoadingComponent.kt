/*
 * Provides loading indicators built with Jetpack Compose. XLoading puts a card inside XLayout,
 * passing on the visible, fullScreen and isDialog flags, and centers the spinning image from
 * XRotateImageView in it with an optional caption below. XRotateImageView and
 * XSimpleRotateLoadingView each keep an angle in remembered state that a LaunchedEffect coroutine
 * advances in an endless loop, so each change shows the view at its new angle. XLoadingView
 * instead uses the Material circular progress indicator. The views share no state.
 */
package com.ss.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.compose.library.R
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * 可定制的加载组件
 * @param visible 是否可见
 * @param fullScreen 是否全屏
 * @param isDialog 是否模态
 * @param text 文字，空白不显示
 * @param textColor 文字颜色
 * @param backgroundColor 背景颜色
 * @param backgroundPadding 背景内边距，单位：dp
 */
@Composable
fun XLoading(
    visible: Boolean = true,
    fullScreen: Boolean = true,
    isDialog: Boolean = true,
    text: String = "",
    textColor: Color = Color.White,
    backgroundColor: Color = Color(0x99000000),
    backgroundPadding: Dp = 32.dp,
) {
    XLayout(visible, fullScreen, isDialog) {
        Card(
            colors = CardDefaults.cardColors(containerColor = backgroundColor)
        ) {
            XCenterColumn(
                modifier = Modifier
                    .padding(backgroundPadding)
            ) {
                XRotateImageView()
                // Blank text such as "  " skips both the spacer and the caption, leaving only the
                // image in the card.
                if (text.isNotBlank()) {
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    Text(text = text, color = textColor, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * 圆形加载组件
 */
@Composable
fun XLoadingView() {
    CircularProgressIndicator(
        modifier = Modifier
            .width(20.dp)
            .height(20.dp),
        color = ProgressIndicatorDefaults.circularColor,
        strokeWidth = 1.dp
    )
}

/**
 * 通过图片旋转展示的loading
 */
@Composable
fun XRotateImageView() {
    // The angle is never reset, so it keeps growing by 5 each step; rotate draws any value by its
    // angle within a turn.
    var rotation by remember { mutableStateOf(0f) }
    //每隔16毫秒旋转5度
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts once when the view enters composition and is
        // cancelled when it leaves, which ends the endless loop. At 5 degrees per 16 ms a turn
        // takes 72 steps, about 1.15 s.
        delay(16)
        while (true) {
            rotation += 5f
            delay(16)
        }
    }

    Image(
        painter = painterResource(id = R.drawable.compose_loading),
        contentDescription = "",
        modifier = Modifier.rotate(rotation)
            .width(32.dp)
            .height(32.dp),
    )
}

/**
 * 简单的旋转图标
 */
@Composable
fun XSimpleRotateLoadingView() {
    var angle by remember { mutableStateOf(0f) }
    // With 10 ms steps a turn takes 72 steps, about 0.72 s.
    LaunchedEffect(Unit) {
        delay(10)
        while (true) {
            angle += 5f
            // The reset keeps the arc's start angle within 0 to below 360.
            if (angle >= 360f) {
                angle = 0f
            }
            delay(10)
        }
    }
    Canvas(
        modifier = Modifier
            .width(20.dp)
            .height(20.dp)
    ) {
        val centerX = size.width / 2f
        val centerY = size.height / 2f
        // On a 60 px square canvas the center is 30 and the radius is 24, leaving room for half of
        // the 10 px stroke outside the radius.
        val radius = (min(centerX, centerY)) * 0.8f

        drawCircle(
            color = Color.Gray,
            radius = radius,
            center = Offset(centerX, centerY)
        )
        // A 120 degree blue stroke starts at the current angle, over the gray disk; its square
        // bounding box shares the circle's center and radius.
        drawArc(
            color = Color.Blue,
            startAngle = angle,
            sweepAngle = 120f,
            useCenter = false,
            topLeft = Offset(centerX - radius, centerY - radius),
            size = Size(radius * 2, radius * 2),
            style = Stroke(width = 10f)
        )
    }
}
