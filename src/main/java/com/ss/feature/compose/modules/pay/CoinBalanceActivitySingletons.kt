/*
 * Keeps one composable lambda that calls BalanceScreen, built once by composableLambdaInstance and
 * guarded by the same mask-and-skip check as the other pay lambdas (mask 11, expected value 2).
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance

// Constant composable lambdas used by the coin balance activity.
object CoinBalanceActivitySingletons {

    // Hosts the balance screen.
    var balanceScreenContent: Function2<Composer, Int, Unit> = composableLambdaInstance(450388706, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(450388706, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$CoinBalanceActivityKt.lambda-1.<anonymous> (CoinBalanceActivity.kt:30)")
                }
                // BalanceScreen always gets 0 as its changed value here, whatever flags this
                // lambda itself received.
                BalanceScreenKt.BalanceScreen(composer, 0)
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
