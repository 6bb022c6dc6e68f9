/*
 * Takes a scope, a composer and a change mask but reads only the last two, calling IconButtonKt.e
 * with TopAndBottomBarLambda5Action and actionButtonIcon.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.m0_2
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2

import fc.n_2

import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda5 : Lambda<Unit>(3), n_2<m0_2, h_2, Int, Unit> {
    override fun invoke(topAppBarScope: m0_2, composer: h_2, changed: Int) {
        // Same mask as TopAndBottomBarLambda10: 0x51 keeps bits 0, 4 and 6, and only bit 4 may be
        // set among them. So changed = 16 allows the early return and 80 does not.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.A()
            return
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(
                804032756,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-5.<anonymous> (TopAndBottomBarDemo.kt:40)"
            )
        }
        IconButtonKt.e(
            TopAndBottomBarLambda5Action, null, false, null, null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.actionButtonIcon,
            composer,
            196614,
            30
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
