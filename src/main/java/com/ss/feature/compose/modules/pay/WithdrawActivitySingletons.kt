/*
 * Keeps one composable lambda that calls WithdrawScreen, built once by composableLambdaInstance
 * and guarded by mask 11 with expected value 2, the same check as the balance activity lambda.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance

// Constant composable lambdas used by the withdraw activity.
object WithdrawActivitySingletons {

    // Hosts the withdraw screen.
    var withdrawScreenContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-124699718, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-124699718, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawActivityKt.lambda-1.<anonymous> (WithdrawActivity.kt:31)")
                }
                // WithdrawScreen always gets 0 as its changed value here, whatever flags this
                // lambda itself received.
                WithdrawScreenKt.WithdrawScreen(composer, 0)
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
