/*
 * Provides a navigation destination body. $10 takes a NavBackStackEntry and, with no skip check,
 * calls ListDemoKt.FirstRouteScreen with changed 0 on every invocation.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.navigation.NavBackStackEntry
import fc.n_2
import kotlin.jvm.internal.Lambda

internal class `ComposableSingletons$ListDemoKt$10` : Lambda<Unit>(3), n_2<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The back stack entry is never read, so every entry produces the same screen. The changed
     * value only reaches ComposerKt.Z.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        if (ComposerKt.O()) {
            ComposerKt.Z(1458777510, changed, -1,
                    "com.ss.feature.modules.compose.demo.ComposableSingletons\$ListDemoKt.lambda-9.<anonymous> (ListDemo.kt:170)")
        }
        ListDemoKt.FirstRouteScreen(composer, 0)
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$ListDemoKt$10`()
    }
}
