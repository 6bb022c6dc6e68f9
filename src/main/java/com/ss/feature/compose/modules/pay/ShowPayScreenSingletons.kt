/*
 * Keeps one composable lambda whose executed branch calls only the O()-guarded Z and Y, so it
 * draws nothing. composableLambdaInstance builds it once, and it uses mask 11 with expected value
 * 2 to choose between that branch and A().
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance

// Constant composable lambdas used by the show-pay screen.
object ShowPayScreenSingletons {

    // Emits no content.
    var emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-1313169139, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-1313169139, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$ShowPayScreenKt.lambda-1.<anonymous> (ShowPayScreen.kt:70)")
                }
                // With O() false, both guarded calls are skipped and the lambda returns having
                // done nothing.
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                    return
                }
                return
            }
            composer.A()
        }
    }) as Function2<Composer, Int, Unit>
        private set
}
