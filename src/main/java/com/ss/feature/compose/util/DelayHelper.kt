package com.ss.feature.compose.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DelayHelper {

    /**
     * One shared main-thread scope serves every call, and this helper never cancels a pending
     * action.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Runs onAction on the main dispatcher after the given delay in milliseconds.
    fun runAfterDelay(time: Long, onAction: () -> Unit) {
        scope.launch {
            delay(time)
            onAction()
        }
    }

}
