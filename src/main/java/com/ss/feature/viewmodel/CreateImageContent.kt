/*
 * Adapts a composable lambda to a plain (Composer, Int) function type.
 */
package com.ss.feature.viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class CreateImageContent(private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group only when the changed bits masked with 0b1011 equal 0b0010 and the
        // composer is skipping. Otherwise the content runs, called with 0 as its changed flags.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(2031809485, changed, -1, "com.ss.feature.viewmodel.ComposeImageUtils.createImage.<anonymous> (ComposeImageUtils.kt:20)")
            content(composer, 0)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
