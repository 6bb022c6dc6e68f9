/*
 * Same shape as TopAndBottomBarLambda2, but it applies l0_2.a instead of c_2.a to the value from
 * a_2.a.a() and passes the text "More" to IconKt.c.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import p.a_2
import q.l0_2

internal object TopAndBottomBarLambda4 : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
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
                2110915729,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-4.<anonymous> (TopAndBottomBarDemo.kt:41)"
            )
        }
        val iconSet = a_2.a.a()
        // The trailing 48 and 12 are the same as in TopAndBottomBarLambda2, so only the image and
        // the text differ between the two icons.
        IconKt.c(
            l0_2.a(iconSet),
            "More", null, 0L,
            composer, 48, 12
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
