/*
 * Passes ComposableSingletons$TopAndBottomBarDemoKt.bottomAppBarContent to AppBarKt.a with null,
 * 0L and 0.0f arguments, after a bit test on changed that may end the call early.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.AppBarKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda11 : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        // 0xB keeps bits 0, 1 and 3, and only kept bits equal to 2 allow the early return. For
        // example, changed = 2 can return, while 3 or 10 always run the body.
        if ((changed and 0xB) == 2 && composer.s()) {
            composer.A()
            return
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(
                -1364491324,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-11.<anonymous> (TopAndBottomBarDemo.kt:47)"
            )
        }
        AppBarKt.a(
            null, 0L, 0L, 0.0f,
            null, null, `ComposableSingletons$TopAndBottomBarDemoKt`.bottomAppBarContent, composer, 1572864, 63
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
