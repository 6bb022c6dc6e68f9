/*
 * Builds a row of three icon buttons with padding. First, a bit test on changed may end the call
 * early. Next, a padded modifier and a RowKt.a measure policy are built, and a layout node is set
 * up through the composer and Updater in one fixed order. The three IconButtonKt.e calls follow.
 * They differ only in which icon content from ComposableSingletons$TopAndBottomBarDemoKt each
 * receives. The call ends with the L, M, L, L sequence.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m0_2
import androidx.compose.material3.IconButtonKt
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

/**
 * Lambda<Unit>(3) records an arity of three, matching the scope, composer and changed parameters
 * of invoke; the scope argument is not read.
 */
internal object TopAndBottomBarLambda10 : Lambda<Unit>(3), n_2<m0_2, h_2, Int, Unit> {
    override fun invoke(bottomAppBarScope: m0_2, composer: h_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 (1 + 16 + 64), and the test needs exactly bit 4 among them.
        // So changed = 16 can return early after composer.A() when composer.s() is true, while
        // changed = 17 or 80 always runs the body.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.A()
            return
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(
                2025704892,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.ComposableSingletons\$TopAndBottomBarDemoKt.lambda-10.<anonymous> (TopAndBottomBarDemo.kt:49)"
            )
        }
        val arrangement = Arrangement.a.d()
        // SizeKt.n receives Modifier.b0 with 0.0f, 1 and null, and its result goes with a_2.g(16f)
        // to PaddingKt.i; the modifier is used only by LayoutKt.b below.
        val modifier = PaddingKt.i(
            SizeKt.n(
                Modifier.b0,
                0.0f,
                1,
                null
            ),
            a_2.g(16f)
        )
        composer.e(693286680)
        val measurePolicy = RowKt.a(arrangement, b_2.a.l(), composer, 6)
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
        // composer.m() picks the branch: true passes the factory from nodeCompanion.a() to
        // composer.x, false calls composer.F() instead.
        if (composer.m()) {
            composer.x(factory)
        } else {
            composer.F()
        }
        composer.t()
        // The four Updater.c writes sit between composer.t() and composer.h(), each pairing a
        // value with one nodeCompanion member: measure policy with d(), density with b(), layout
        // direction with c(), view configuration with f().
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodeCompanion.d())
        Updater.c(updater, density, nodeCompanion.b())
        Updater.c(updater, layoutDirection, nodeCompanion.c())
        Updater.c(updater, viewConfiguration, nodeCompanion.f())
        composer.h()
        skippableContent.invoke(b1_2.a(b1_2.b(composer)), composer, 0)
        composer.e(2058660585)
        val rowScope = RowScopeInstance.a
        // Each button gets a new empty click lambda, unlike TopAndBottomBarLambda3 and
        // TopAndBottomBarLambda5, which pass shared objects.
        IconButtonKt.e(
            { }, null, false, null, null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.firstBottomBarIcon, composer, 196614, 30
        )
        IconButtonKt.e(
            { }, null, false, null, null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.secondBottomBarIcon, composer, 196614, 30
        )
        IconButtonKt.e(
            { }, null, false, null, null,
            `ComposableSingletons$TopAndBottomBarDemoKt`.thirdBottomBarIcon, composer, 196614, 30
        )
        composer.L()
        composer.M()
        composer.L()
        composer.L()
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }
}
