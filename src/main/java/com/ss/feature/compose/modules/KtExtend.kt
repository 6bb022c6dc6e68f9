/*
 * Collects a flow only while the lifecycle is at least STARTED, restarting collection each time it
 * returns there and passing values through ActionCollector.
 */
package com.ss.feature.compose.modules

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectWithLifecycle(lifecycle: Lifecycle, action: (T) -> Unit) {
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectWithLifecycle.collect(ActionCollector(this, action))
        }
    }
}
