/*
 * Provides a navigation destination body. $2 takes a NavBackStackEntry and, with no skip check,
 * calls ListDemoKt.SecondRouteScreen with changed 0 on every invocation.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.navigation.NavBackStackEntry
import fc.n_2
import kotlin.jvm.internal.Lambda

internal class `ComposableSingletons$ListDemoKt$2` : Lambda<Unit>(3), n_2<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The entry argument is unused. The incoming changed value only reaches ComposerKt.Z, while
     * SecondRouteScreen always gets 0.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        if (ComposerKt.O()) {
            ComposerKt.Z(-1497426363, changed, -1,
                    "com.ss.feature.modules.compose.demo.ComposableSingletons\$ListDemoKt.lambda-10.<anonymous> (ListDemo.kt:171)")
        }
        ListDemoKt.SecondRouteScreen(composer, 0)
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$ListDemoKt$2`()
    }
}
