/*
 * Wraps Compose animation APIs in four composables that a caller drives by recomposing with a new
 * boolean flag. XVisibleAnim fades and scales content in and out together. XDropdownAnim slides
 * content down from -50dp to 0 over one second when it first appears. XExpendFullscreenAnim
 * animates its own size between wrapped and full-screen, and XCrossFadeAnim fades between two
 * full-size pages. Only the dropdown keeps state, and the functions share none.
 */
package com.ss.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * 可见动画
 */
@Composable
fun XVisibleAnim(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        content()
    }
}

/**
 * 下拉动画
 */
@Composable
fun XDropdownAnim(visible: Boolean, content: @Composable () -> Unit) {
    // A false flag composes nothing and has no exit animation, so the remembered offset is left
    // behind and the next true replays the slide from -50dp.
    if (!visible) return
    val targetOffset = remember { mutableStateOf((-50).dp) }
    // Keyed on Unit, this runs once after the first frame, so the animation starts at -50dp rather
    // than at 0dp.
    LaunchedEffect(Unit) { targetOffset.value = 0.dp }
    val animatedOffset = animateDpAsState(
        targetValue = targetOffset.value,
        animationSpec = tween(durationMillis = 1000)
    )
    Box(
        modifier = Modifier
            .wrapContentSize()
            .offset(y = animatedOffset.value)
    ) {
        content()
    }
}

/**
 * 展开全屏动画
 */
@Composable
fun XExpendFullscreenAnim(
    fullScreen: Boolean,
    smallContent: @Composable () -> Unit,
    bigContent: @Composable () -> Unit
) {
    // animateContentSize sits before the size modifier, so switching between wrapContentSize and
    // fillMaxSize is animated.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.primary)//背景色
            .animateContentSize()//控制宽度和高度
            .let {
                when (fullScreen) {
                    true -> it.fillMaxSize()
                    false -> it.wrapContentSize()
                }
            }//设置全屏内容
            .graphicsLayer(transformOrigin = TransformOrigin(0.5f, 0.5f))
    ) {
        // The content swaps at once while only the box size animates.
        when (fullScreen) {
            true -> bigContent()//大内容
            false -> smallContent()//小内容
        }
    }
}

/**
 * 交叉淡入淡出
 */
@Composable
fun XCrossFadeAnim(
    showPageA: Boolean,
    pageA: @Composable () -> Unit,
    pageB: @Composable () -> Unit
) {
    // For the length of the fade, both the old page and the new page are composed.
    Crossfade(targetState = showPageA, modifier = Modifier, label = "") {
        when {
            it -> Box(Modifier.fillMaxSize()) { pageA() } //界面A
            else -> Box(Modifier.fillMaxSize()) { pageB() } //界面B
        }
    }
}
