/*
 * Lays out a column inside the padding passed as contentPadding, which is first checked against
 * the composer to fill in change bits and then given to PaddingKt.h. Node setup follows the same
 * composer and Updater order as TopAndBottomBarLambda10, with ColumnKt.a in place of RowKt.a. The
 * column content is two TextKt.c calls with q0_2.a between them.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.a_2

import fc.n_2

import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda12 : Lambda<Unit>(3), n_2<g0_2, h_2, Int, Unit> {
    override fun invoke(contentPadding: g0_2, composer: h_2, changed: Int) {
        // dirty starts as changed and only gains bits; ComposerKt.Z below still receives the
        // original changed.
        var dirty = changed
        // 0x0E covers bits 1 to 3; only when all three are clear does composer.P(contentPadding)
        // decide whether 4 or 2 is added.
        if ((changed and 0x0E) == 0) {
            dirty = dirty or if (composer.P(contentPadding)) 4 else 2
        }
        // 0x5B keeps bits 0, 1, 3, 4 and 6, and the test wants exactly bits 1 and 4 (2 + 16 = 18).
        // With changed = 16, bits 1 to 3 are clear. If P returns false, dirty becomes 18 and may
        // return early. If P returns true, dirty becomes 20, 20 and 0x5B is 16, and the body
        // always runs.
        if ((dirty and 0x5B) == 18 && composer.s()) {
            composer.A()
            return
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(
                2069052558,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-12.<anonymous> (TopAndBottomBarDemo.kt:69)"
            )
        }
        val modifier = PaddingKt.h(
            Modifier.b0, contentPadding)
        composer.e(-483455358)
        // Arrangement.a.g() and b_2.a.k() go to ColumnKt.a with 0 as the last argument, where the
        // row in TopAndBottomBarLambda10 passes 6.
        val measurePolicy = ColumnKt.a(Arrangement.a.g(), b_2.a.k(), composer, 0)
        composer.e(-1323940314)
        val density = composer.B(CompositionLocalsKt.e())
        val layoutDirection = composer.B(CompositionLocalsKt.j())
        val viewConfiguration = composer.B(CompositionLocalsKt.o())
        val nodeCompanion = ComposeUiNode.d0
        val factory = nodeCompanion.a()
        val skippableContent = LayoutKt.b(modifier)
        if (composer.u() !is e_2<*>) {
            f_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.x(factory)
        } else {
            composer.F()
        }
        composer.t()
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodeCompanion.d())
        Updater.c(updater, density, nodeCompanion.b())
        Updater.c(updater, layoutDirection, nodeCompanion.c())
        Updater.c(updater, viewConfiguration, nodeCompanion.f())
        composer.h()
        skippableContent.invoke(b1_2.a(b1_2.b(composer)), composer, 0)
        composer.e(2058660585)
        val columnScope = ColumnScopeInstance.a
        // The two TextKt.c calls differ only in their string; q0_2.a between them gets a modifier
        // from SizeKt.o with a_2.g(16f).
        TextKt.c("Main content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        q0_2.a(SizeKt.o(Modifier.b0, a_2.g(16f)), composer, 6)
        TextKt.c("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        composer.L()
        composer.M()
        composer.L()
        composer.L()
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
