/*
 * Keeps five composable lambdas for a withdraw flow: a hint message, the withdraw button label,
 * confirm and cancel labels, and a confirmation dialog title. Each renders one string resource
 * through g_2.b and TextKt.c with the same literal argument list, and they differ only in key and
 * resource id. The three button labels mask changed with 81 and compare with 16, while the two
 * texts without a receiver mask with 11 and compare with 2. A match with s() returning true leads
 * to A() and no text. composableLambdaInstance creates each lambda once, and private setters keep
 * reassignment inside the object.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ss.feature.R
import l0.g_2

// Constant composable lambdas used by the withdraw screen.
object WithdrawScreenSingletons {

    // Withdraw hint text.
    var messageText: Function2<Composer, Int, Unit> = composableLambdaInstance(-302642704, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // For mask 11: changed = 2 or 6 masks to 2, leaving the choice to s(); changed = 1
            // masks to 1 and the message is always drawn.
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-302642704, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawScreenKt.lambda-1.<anonymous> (WithdrawScreen.kt:123)")
                }
                TextKt.c(g_2.b(R.string.with_draw_message, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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

    // Label of the withdraw button.
    var withdrawButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1567688231, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            // For mask 81: changed = 16 or 48 masks to 16 because bit 5 lies outside 81, leaving
            // the choice to s(); changed = 64 masks to 64 and the label is drawn.
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-1567688231, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawScreenKt.lambda-2.<anonymous> (WithdrawScreen.kt:135)")
                }
                TextKt.c(g_2.b(R.string.with_draw_btn, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                    return
                }
                return
            }
            // A() runs only on the skip path; the early returns above keep it from also running
            // after the text call.
            composer.A()
        }
    }) as Function3<RowScope, Composer, Int, Unit>
        private set

    // Label of the confirm button.
    var confirmButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-715497732, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-715497732, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawScreenKt.lambda-3.<anonymous> (WithdrawScreen.kt:151)")
                }
                // The confirm and cancel lambdas here use the cmm_confirm and cmm_cancel resources
                // that the balance and need-pay objects also use, so editing that resource text
                // changes all of them.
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
    var cancelButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-871478274, false, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(Button: RowScope, composer: Composer, changed: Int) {
            if ((changed and 81) != 16 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-871478274, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawScreenKt.lambda-4.<anonymous> (WithdrawScreen.kt:156)")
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

    // Title of the withdraw confirmation dialog.
    var confirmTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(13751568, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The title has no receiver, so it uses mask 11 like messageText, unlike the three
            // button labels above.
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(13751568, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$WithdrawScreenKt.lambda-5.<anonymous> (WithdrawScreen.kt:143)")
                }
                TextKt.c(g_2.b(R.string.with_draw_confirm, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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
