/*
 * Passes three content lambdas from ComposableSingletons$TopAndBottomBarDemoKt to AppBarKt.i: the
 * title, the navigation icon and the actions. The remaining object arguments are null, and the
 * call runs after the usual early-return test on changed.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.AppBarKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda6 : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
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
                -80580157,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-6.<anonymous> (TopAndBottomBarDemo.kt:30)"
            )
        }
        // Argument order matters: topAppBarTitle goes first, topAppBarNavigationIcon third and
        // topAppBarActions fourth, while 3462 and 114 are passed as fixed integers.
        AppBarKt.i(
            `ComposableSingletons$TopAndBottomBarDemoKt`.topAppBarTitle,
            null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.topAppBarNavigationIcon,
            `ComposableSingletons$TopAndBottomBarDemoKt`.topAppBarActions, null, null, null, composer, 3462, 114
        )
        // ComposerKt.Y runs under the same ComposerKt.O() test as ComposerKt.Z above, which
        // received a fixed key, the raw changed value, -1 and a label string.
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
