@file:JvmName("ComposeM3ActivityKt")

package com.ss.feature.modules.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ss.compose.ui.theme.UgvAppTheme
import com.ss.feature.modules.compose.demo.MainPage
import com.ss.feature.modules.compose.demo.TextDemo1
import com.ss.feature.modules.compose.demo.ThemePage

@Composable
fun DefaultPreview() {

}

@Composable
fun AppScreenM3() {
    UgvAppTheme {
        Content()
    }
}

val titleLiveData = MutableLiveData<String>()

@Composable
fun Content() {
    // The controller is remembered across recompositions, and each Content call site owns a
    // separate back stack.
    val navController = rememberNavController()

    // startDestination must match one of the routes registered below, or NavHost cannot resolve
    // the start destination.
    NavHost(
        navController = navController,
        startDestination = "main",
        builder = {
            composable("main") {
                // MainPage gets the controller so it can navigate to the routes below.
                MainPage(navController)
            }

            //Animation
            // These pages are not in the tree (only some of their lambdas are), so their routes stay out:
            // composable("animation") { AnimationDemoEntry.content(it) }
            // composable("gesture") { GestureDemoEntry.content(it) }
            // composable("image") { ImageDemoEntry.content(it) }
            // composable("canvas") { CanvasDemoEntry.content(it) }
            // composable("layout") { LayoutDemoEntry.content(it) }
            // composable("custom_layout") { CustomLayoutEntry.content(it) }
            // composable("list/main") { ListDemoEntry.content(it) }
            composable("text") { TextDemo1() }
            composable("theme") { ThemePage() }

        })
}
