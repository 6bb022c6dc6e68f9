/*
 * Holds Compose UI lambdas as fixed values so callers reuse the same instances each time they
 * reference them. The nine entries typed `(NavBackStackEntry) -> Unit` ignore their argument and
 * call one demo page each. `innerContent` only delegates to `content()`. `surfaceContent` nests
 * `cardDemoContent` inside a full-size themed Surface.
 */
package com.ss.feature.modules.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.ss.feature.modules.compose.demo.CardPage
import com.ss.feature.modules.compose.demo.CanvasDemo
import com.ss.feature.modules.compose.demo.CustomLayout
import com.ss.feature.modules.compose.demo.GestureDemo
import com.ss.feature.modules.compose.demo.ImageDemo
import com.ss.feature.modules.compose.demo.LayoutDemo
import com.ss.feature.modules.compose.demo.ListDemo
import com.ss.feature.modules.compose.demo.TextDemo1
import com.ss.feature.modules.compose.demo.themePage
import com.ss.feature.modules.compose.demo.animation.AnimationDemo

/**
 * Compose Demo 组件单例
 */
object ComposableSingletons {

    /**
     * Groups the lambdas under one nested object, so callers reach them as
     * `ComposableSingletons.ComposeM3ActivityKt.<name>`.
     */
    object ComposeM3ActivityKt {

        // region 入口

        val innerContent: @Composable () -> Unit = {
            content()
        }

        // endregion

        // region entry

        // Navigation destinations; the back stack entry is not used by the pages.
        val animationDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            AnimationDemo()
        }

        val gestureDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            GestureDemo()
        }

        val imageDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            ImageDemo()
        }

        val canvasDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            CanvasDemo()
        }

        val layoutDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            LayoutDemo()
        }

        val customLayoutEntry: @Composable (NavBackStackEntry) -> Unit = {
            CustomLayout()
        }

        val listDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            ListDemo()
        }

        val textDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            TextDemo1()
        }

        val themeDemoEntry: @Composable (NavBackStackEntry) -> Unit = {
            themePage()
        }

        /**
         * The Box fills the available space and pins CardPage to the top-start corner, so a page
         * smaller than the screen sits top-left rather than centered.
         */
        val cardDemoContent: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                CardPage()
            }
        }

        /**
         * `cardDemoContent` is read inside the lambda body, so it is only looked up when the
         * lambda runs, after the object is initialized; declaration order does not matter. The
         * surface colour comes from the enclosing MaterialTheme at composition time.
         */
        val surfaceContent: @Composable () -> Unit = {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surface,
                content = cardDemoContent
            )
        }

        // endregion

    }

}
