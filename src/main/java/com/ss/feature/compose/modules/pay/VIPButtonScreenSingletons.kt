/*
 * Keeps one composable lambda for an upgrade button label. It renders a string resource through
 * TextKt.c with the value of Color.Companion.l() in the third slot, where the other labels in this
 * package pass 0.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.ss.feature.R
import l0.g_2

// Constant composable lambdas used by the VIP button screen.
object VIPButtonScreenSingletons {

    // Label of the upgrade button.
    var upgradeButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-370448666, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-370448666, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$VIPButtonScreenKt.lambda-1.<anonymous> (VIPButtonScreen.kt:94)")
                }
                // Besides the color argument, this call passes different trailing literals from
                // the plain labels (384 and 131066 rather than 0 and 131070); keep these in step
                // if the argument list changes.
                TextKt.c(g_2.b(R.string.feature_upgrade, composer, 0), null, Color.Companion.l(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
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
}
