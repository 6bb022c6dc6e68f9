/*
 * Keeps three composable lambdas: a fixed title text, a back icon item, and an icon button whose
 * content is the back icon lambda. navigationIconContent reads backIconContent from this object
 * each time it runs, so it passes whatever instance that property holds at that moment. All three
 * use mask 11 and expected value 2, and a match with s() returning true leads to A() instead of
 * the body.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ss.feature.compose.modules.me.IconItem
import q.c_2

// Constant composable lambdas used by the VIP screen.
object VIPScreenSingletons {

    // Title text.
    var titleContent: Function2<Composer, Int, Unit> = composableLambdaInstance(1310709553, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(1310709553, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$VIPScreenKt.lambda-1.<anonymous> (VIPScreen.kt:44)")
                }
                // The title is a literal string rather than a resource looked up through g_2.b
                // like the other labels, and it passes 6 in the slot where those pass 0.
                TextKt.c("VIP会员", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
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

    // Content of the navigation icon button; builds the back icon item only.
    var backIconContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-509214350, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-509214350, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$VIPScreenKt.lambda-2.<anonymous> (VIPScreen.kt:46)")
                }
                // The icon value comes from c_2.a applied to p.a_2.a_3.a and is paired with a
                // literal label; neither depends on changed or on the composer.
                IconItem(c_2.a(p.a_2.a_3.a), "返回")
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

    // Navigation icon button with a no-op click handler.
    var navigationIconContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-884519313, false, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) != 2 || !composer.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(-884519313, changed, -1, "com.ss.feature.compose.modules.pay.ComposableSingletons\$VIPScreenKt.lambda-3.<anonymous> (VIPScreen.kt:45)")
                }
                // backIconContent is read when this lambda runs, not when the property is
                // initialized, so reassigning that property inside the object would change what
                // this call receives.
                IconButtonKt.e({ }, null, false, null, null, VIPScreenSingletons.backIconContent, composer, 196614, 30)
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
