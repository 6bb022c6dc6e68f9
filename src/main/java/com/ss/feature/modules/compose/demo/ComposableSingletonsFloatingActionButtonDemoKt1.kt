package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577336562, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}FloatingActionButtonDemoKt.lambda-1.<anonymous> (FloatingActionButtonDemo.kt:18)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Even with no content, skipping still moves the composer past this group.
            composer.skipToGroupEnd()
        }
    }

}
