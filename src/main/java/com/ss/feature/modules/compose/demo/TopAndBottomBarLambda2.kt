/*
 * Passes c_2.a applied to the value from a_2.a.a(), with the text "Navigate up", to IconKt.c,
 * after the same bit test on changed used by the other two-argument lambdas.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import p.a_2
import q.c_2

internal object TopAndBottomBarLambda2 : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        if ((changed and 0xB) == 2 && composer.s()) {
            composer.A()
            return
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(
                -2090609152,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-2.<anonymous> (TopAndBottomBarDemo.kt:33)"
            )
        }
        // This a_2 is the one imported from package p, not the a_2 from androidx.compose.ui.unit
        // used by the layout lambdas.
        val iconSet = a_2.a.a()
        IconKt.c(
            c_2.a(iconSet),
            "Navigate up", null, 0L,
            composer, 48, 12
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
