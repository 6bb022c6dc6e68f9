/*
 * Calls IconButtonKt.e with TopAndBottomBarLambda3Action as its first argument and
 * navigationButtonIcon as content, after the same early-return test and inside the same optional
 * ComposerKt.Z and Y pair as the other lambdas.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda3 : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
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
                -1442955715,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-3.<anonymous> (TopAndBottomBarDemo.kt:32)"
            )
        }
        // Passing the shared object rather than a new lambda gives every call the same instance;
        // 196614 and 30 match the bottom-row buttons.
        IconButtonKt.e(
            TopAndBottomBarLambda3Action, null, false, null, null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.navigationButtonIcon, composer, 196614, 30
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
