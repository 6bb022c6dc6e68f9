/*
 * Shows a splash screen that crossfades into the main content when the splash times out. A
 * view-model fade state seeds one transition that drives the splash alpha, the content alpha and
 * the content's top padding. On timeout, both the transition target and the view-model state
 * become Completed.
 */
package com.ss.compose.views

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.compose.components.layouts.FadeContentScreen
import com.ss.compose.stores.FadeState
import app.viewmodel.FadeViewModel

@Composable
fun SplashScreen(
    widthSize: Int
) {
    // Only the top and bottom safe-content insets are padded; the left and right edges are not
    // inset here.
    Surface(
            modifier = Modifier
                .windowInsetsPadding(
                        WindowInsets.safeContent.only(
                                WindowInsetsSides.Top + WindowInsetsSides.Bottom
                        )
                ),
            color = MaterialTheme.colorScheme.background
    ) {

        // Crossfade between the splash screen and the content screen.
        val fadeViewModel = viewModel<FadeViewModel>()

        // Seeded once from the view model. If it already holds Completed, for example after a
        // recreation that keeps the view model, the transition starts settled and the splash stays
        // hidden with no animation.
        val transitionState = remember {
            MutableTransitionState(
                    fadeViewModel.fadeState.value
            )
        }

        val transition = updateTransition(
                transitionState = transitionState,
                label = "fadeTransition"
        )

        val splashAlpha by transition.animateFloat(
                label = "splashAlpha",
                transitionSpec = {
                    tween(durationMillis = 100)
                }
        ) {
            // Every state other than Shown hides the splash, so it fades from 1 to 0 in 100 ms.
            when {
                FadeState.Shown == it -> 1f
                else -> 0f
            }
        }

        val contentAlpha by transition.animateFloat(
                label = "contentAlpha",
                transitionSpec = {
                    tween(durationMillis = 300)
                }

        ) {

            // The inverse of the splash alpha but over 300 ms, so the content is still partly
            // transparent after the splash has gone.
            when {
                FadeState.Shown == it -> 0f
                else -> 1f
            }
        }

        val contentTopPadding by transition.animateDp(
                label = "contentTopPadding",
                transitionSpec = {
                    spring(stiffness = 200f)
                }
        ) {
            // The content starts 100 dp lower and springs up to 0 dp while it fades in.
            when {
                FadeState.Shown == it -> 100.dp
                else -> 0.dp
            }
        }

        // Children stack in order, so the content draws above the landing screen; both stay
        // composed and only their alpha changes.
        Box {

            // The timeout sets both values: the transition target starts the animation, and the
            // view-model value seeds the transition the next time it is remembered.
            LandingScreen(
                    modifier = Modifier.alpha(splashAlpha),
                    onTimeout = {
                        transitionState.targetState = FadeState.Completed
                        fadeViewModel.fadeState.value = FadeState.Completed
                    }
            )

            FadeContentScreen(
                    modifier = Modifier.alpha(contentAlpha),
                    topPadding = contentTopPadding,
                    widthSize = widthSize
            )
        }
    }

}
