/*
 * Keeps three composable lambdas: one whose executed branch draws nothing, a title showing a
 * payment-style string resource, and a cancel label for an outlined button row. The two lambdas
 * without a receiver mask changed with 11 and compare with 2, while the receiver lambda masks with
 * 81 and compares with 16. In each, a match plus s() returning true leads to A(), and any other
 * case runs the body. composableLambdaInstance creates each one once, and only this object could
 * reassign it.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ss.feature.R
import l0.g_2

// Constant composable lambdas used by the pay dialog.
object PayDialogSingletons {

    // Emits no content.
    var emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-696424653, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-696424653, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$PayDialogKt.lambda-1.<anonymous> (PayDialog.kt:61)")
                }
                // Nothing is called between the Z guard and this one, so invoking the lambda adds
                // no content of its own beyond the O()-guarded calls.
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

    // Title showing the payment method.
    var payStyleTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(-1158763559, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Example for mask 11: changed = 10 masks to 10, which differs from 2, so the title is
            // drawn; changed = 6 masks to 2 because bit 2 lies outside 11, so s() decides.
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-1158763559, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$PayDialogKt.lambda-2.<anonymous> (PayDialog.kt:74)")
                }
                TextKt.c(g_2.b(R.string.feature_pay_style, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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

    // Label of the cancel button.
    var cancelButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1891992960, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(OutlinedButton: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(1891992960, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$PayDialogKt.lambda-3.<anonymous> (PayDialog.kt:121)")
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
