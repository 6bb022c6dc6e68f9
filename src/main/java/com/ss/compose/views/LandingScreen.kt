package com.ss.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ss.compose.library.R
import kotlinx.coroutines.delay

/** How long the landing logo stays before [LandingScreen] calls its timeout. */
private const val SplashWaitTime: Long = 2000

/**
 * The splash layer of [SplashScreen]: the logo in the middle, then onTimeout once the wait is over.
 */
@Composable
fun LandingScreen(modifier: Modifier = Modifier, onTimeout: () -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The latest onTimeout is called even if the caller passes a new one during the wait.
        val currentOnTimeout by rememberUpdatedState(onTimeout)
        LaunchedEffect(Unit) {
            delay(SplashWaitTime)
            currentOnTimeout()
        }
        Image(painterResource(id = R.drawable.ic_crane_logo), contentDescription = null)
    }
}
