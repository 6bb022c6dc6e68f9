/*
 * Holds three composable lambdas as fields of one singleton object, so composableLambdaInstance
 * builds each once and every composition reuses the same instance. Each lambda runs its body
 * unless the change flags and composer.skipping allow a skip. It brackets the body with trace
 * start and end calls only while tracing is on, and otherwise calls skipToGroupEnd.
 * emptyAppBarSlot emits nothing, previewTextLambda passes a fixed string to TextKt.c, and
 * appBarWithTitleLambda hands previewTextLambda to JetchatAppBar.
 */
package com.ss.compose.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import fc.n_2
import kotlin.jvm.functions.Function2

/**
 * Shared composable lambdas of the Jetchat app bar.
 */
object `ComposableSingletons$JetchatAppBarKt` {

    /**
     * Empty actions slot of the app bar.
     */
    val emptyAppBarSlot: n_2<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1480940670,
            false) {
                // scope is never read, and nothing is emitted between the trace calls, so running
                // this body leaves the composition unchanged.
                scope: RowScope,
                composer: Composer,
                changed: Int ->


            // Skip when the inputs are unchanged and the composer allows skipping.
            if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
                // Each trace call has its own isTraceInProgress guard, so start and end occur as a
                // pair or not at all. The key matches the one given to composableLambdaInstance.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1480940670,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$JetchatAppBarKt.lambda-1.<anonymous> (JetchatAppBar.kt:42)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when the flags report no change and the composer is skipping. It
                // moves past this group without running the body.
                composer.skipToGroupEnd()
            }
    } as n_2<RowScope, Composer, Int, Unit>

    /**
     * Preview title text.
     */
    val previewTextLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            924265957,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                // Uses mask 0b1011 and expected value 0b10 rather than the pair in
                // emptyAppBarSlot. The body runs when the masked flags differ from 0b10 or the
                // composer is not skipping.
                if (isTraceInProgress()) {
                    traceEventStart(
                        924265957,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$JetchatAppBarKt.lambda-2.<anonymous> (JetchatAppBar.kt:66)")
                }
                // The literal "Preview!" goes first, every other value argument is null, zero or
                // false, and composer is forwarded so the call joins this lambda's group.
                TextKt.c(
                    "Preview!",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>

    /**
     * App bar preview using the preview title.
     */
    val appBarWithTitleLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -907932240,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -907932240,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$JetchatAppBarKt.lambda-3.<anonymous> (JetchatAppBar.kt:65)")
                }
                // previewTextLambda is read from this object when the body runs, not when this
                // field is built, so the call gets the shared instance whatever the field order.
                // Only the fourth position is filled; the other value arguments stay null.
                JetchatAppBar(
                    null,
                    null,
                    null,
                    previewTextLambda,
                    null,
                    composer,
                    0b110000000000,
                    0b10111)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>
}
