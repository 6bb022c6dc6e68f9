package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Empty bottom app bar content; it only records trace events.
internal object ComposableSingletonsFloatingActionButtonDemoKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit>
{
    /**
     * Nothing is emitted, so both branches only handle trace and skip bookkeeping.
     */
    override operator fun invoke(bottomAppBarScope: RowScope, composer: Composer, changed: Int) {
        if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-577336562, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}FloatingActionButtonDemoKt.lambda-1.<anonymous> (FloatingActionButtonDemo.kt:18)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Even with no content, skipping still moves the composer past this group.
            composer.skipToGroupEnd()
        }
    }

}
