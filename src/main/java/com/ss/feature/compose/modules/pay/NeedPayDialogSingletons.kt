/*
 * Keeps the confirm and cancel labels of a text-button row, each a composableLambdaInstance that
 * renders one string resource. Both mask changed with 81 and compare the result with 16. Only when
 * that matches and s() returns true does the lambda call A() instead of drawing text. The two
 * differ only in key and resource id.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ss.feature.R
import l0.g_2

// Constant composable lambdas used by the need-pay dialog.
object NeedPayDialogSingletons {

    // Label of the confirm button.
    var confirmButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-126382255, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(TextButton: RowScope, composer: Composer, changed: Int) {
            // Example: changed = 18 masks to 16 because bit 1 lies outside 81, so s() decides;
            // changed = 80 masks to 80, which differs from 16, so the label is drawn.
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-126382255, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$NeedPayDialogKt.lambda-1.<anonymous> (NeedPayDialog.kt:24)")
                }
                TextKt.c(g_2.b(R.string.cmm_confirm, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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

    // Label of the cancel button.
    var cancelButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(291506447, false, object : Function3<RowScope, Composer, Int, Unit> {
        // Same flow as the confirm lambda above, with key 291506447 passed to both
        // composableLambdaInstance and Z.
        override fun invoke(TextButton: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(291506447, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$NeedPayDialogKt.lambda-2.<anonymous> (NeedPayDialog.kt:31)")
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
}
