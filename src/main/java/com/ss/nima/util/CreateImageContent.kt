/*
 * Wraps a composable lambda as a plain (Composer, Int) function. It skips the call when the
 * composer allows skipping, and otherwise runs the content, adding trace markers only while
 * tracing is active.
 */
package com.ss.nima.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class CreateImageContent(
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // 参数未变化且可以跳过时，跳过本次重组
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1659079966, changed, -1,
                    "com.ss.nima.util.ComposeImageUtils.createImage.<anonymous> (ComposeImageUtils.kt:21)"
                )
            }
            // The content always receives 0 as its change flags, not the caller's value.
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
