/*
 * Holds one composable lambda, tabsEmptyLambda, as a field of a singleton object, so
 * composableLambdaInstance builds it once and reuses the same instance. Its body emits nothing.
 * When it runs, it only opens and closes a trace event while tracing is on. When the change flags
 * and composer.skipping allow, it jumps to its group end instead.
 */
package com.ss.compose.components.topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

/**
 * Shared composable lambdas of the tabs.
 */
object `ComposableSingletons$XTabsKt` {

    /**
     * Empty tab content.
     */
    val tabsEmptyLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -181555154,
            false) {
                composer: Composer,
                changed: Int ->

            // Skip when the inputs are unchanged and the composer allows skipping.
            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                // Both trace calls use the same guard, so they occur as a pair or not at all, and
                // the key matches the composableLambdaInstance key.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -181555154,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$XTabsKt.lambda-1.<anonymous> (XTabs.kt:126)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Either branch leaves this group empty; this one also skips the trace checks.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
}
