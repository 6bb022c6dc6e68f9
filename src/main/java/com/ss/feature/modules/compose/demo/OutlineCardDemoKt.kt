/*
 * Shows one card through CardKt.f with an empty click handler, a modifier from SizeKt.B built with
 * a_2.g(180) and a_2.g(100), and the outlinedCardLambda block of the OutlineCardDemoKt singleton
 * object as content. It then registers a callback that reruns the function with changed or 1.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.a_2

fun OutlineCardDemo(composer: h_2?, changed: Int) {

    composer!!.p(-434612737).let {
        // Same skip rule as the other pages: changed 0 with it.s() true goes to it.A() and no card
        // is emitted.
        if (changed != 0 || !it.s()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-434612737, changed, -1, "com.ss.feature.modules.compose.demo.OutlineCardDemo (OutlineCardDemo.kt:12)")
            }
            CardKt.f({}, SizeKt.B(Modifier.b0, a_2.g(180), a_2.g(100)),
                false, null, null, null, null, null, `ComposableSingletons$OutlineCardDemoKt`.outlinedCardLambda, it, 100663350, 252)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        } else {
            it.A()
        }

        it.w()?.a { scopeComposer: h_2?, _: Int ->
            OutlineCardDemo(scopeComposer, v0_2.a(changed or 1))
        }
    }
}
