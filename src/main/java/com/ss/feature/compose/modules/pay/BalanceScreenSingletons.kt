/*
 * Keeps three composable lambdas, and each one renders a single string resource as text: a confirm
 * label, a cancel label and a title. composableLambdaInstance builds each lambda once, when the
 * object is first used, so every read of a property returns the same instance. All three share one
 * shape. Each masks its changed flags. If the masked value differs from the expected one, or if
 * s() returns false, it runs the text call between two O()-guarded calls. Otherwise it calls A()
 * and draws no text. The setters are private, so only this object could replace a lambda.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ss.feature.R
import l0.g_2

// Constant composable lambdas used by the balance screen.
object BalanceScreenSingletons {

    // Label of the confirm button.
    var confirmButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1306598151, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            // Skip recomposition when nothing changed and the composer allows it.
            if ((changed and 81) != 16 || !composer.s()) {
                // The first argument to Z must stay equal to the key given to
                // composableLambdaInstance above; each lambda in these objects uses its own
                // distinct key.
                if (ComposerKt.O()) {
                    ComposerKt.Z(-1306598151, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$BalanceScreenKt.lambda-1.<anonymous> (BalanceScreen.kt:159)")
                }
                TextKt.c(g_2.b(R.string.cmm_confirm, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                    return
                }
                return
            }
            // Reached only when the masked flags equal 16 and s() returned true, so no text call
            // happens on this path.
            composer.A()
        }
    }) as Function3<RowScope, Composer, Int, Unit>
        private set

    // Label of the cancel button.
    var cancelButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1665190199, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(1665190199, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$BalanceScreenKt.lambda-2.<anonymous> (BalanceScreen.kt:164)")
                }
                TextKt.c(g_2.b(R.string.cmm_cancel, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                    return
                }
                return
            }
            composer.A()
        }
    }) as Function3<RowScope, Composer, Int, Unit>
        private set

    // Dialog title text.
    var tipTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(-1761469595, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-1761469595, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$BalanceScreenKt.lambda-3.<anonymous> (BalanceScreen.kt:153)")
                }
                TextKt.c(g_2.b(R.string.cmm_tip, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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
