/*
 * Builds a drawer screen from six composable lambdas stored as object fields, each created once
 * through b_2.c with a fixed key. lambda6 remembers a value created by j1_2.i from 0 and passes
 * lambda3, lambda4 and lambda5 to ScaffoldKt.a, while lambda2 passes lambda1 to
 * NavigationDrawerKt.d as drawer content. lambda1 and lambda5 each lay out a column of texts step
 * by step: open composer groups, create or reuse a node, write four layout values into it through
 * Updater.c, run the modifier content, emit the texts and close the groups in a fixed order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.p1_2
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.l0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.a_2
import fc.n_2

object ComposableSingletonsMyDrawerV3Kt {
    /**
     * Takes an l_2 scope, so the skip test uses mask 81 against 16; the body builds a column
     * holding three item texts.
     */
    val lambda1: n_2<l_2, h_2, Int, Unit> = b_2.c(1352573493, false, object : n_2<l_2, h_2, Int, Unit> {
        override fun invoke(drawerSheetScope: l_2, composer: h_2, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 81) == 16 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1352573493, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-1.<anonymous> (MyDrawerV3.kt:30)")
            }
            val columnModifier: Modifier = PaddingKt.i(SizeKt.j(SizeKt.n(Modifier.b0, 0.0f, 1, null), 0.0f, 1, null), a_2.g(16.0f))
            // First of three composer.e calls in this body; the three composer.L calls near the
            // end balance them, so add or remove them together.
            composer.e(-483455358)
            val measurePolicy: d0_2 = ColumnKt.a(Arrangement.a.g(), androidx.compose.ui.b_2.a.k(), composer, 0)
            composer.e(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // before the node step so they can be written into the node afterwards.
            val density: Density = composer.B(CompositionLocalsKt.e())
            val layoutDirection: LayoutDirection = composer.B(CompositionLocalsKt.j())
            val viewConfiguration: ViewConfiguration = composer.B(CompositionLocalsKt.o())
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.d0
            // nodeFactory is used only on the branch that creates a node; content is derived from
            // columnModifier by LayoutKt.b and invoked after the node is set up.
            val nodeFactory: Function0<ComposeUiNode> = nodeCompanion.a()
            val content: n_2<b1_2<ComposeUiNode>, h_2, Int, Unit> = LayoutKt.b(columnModifier)
            if (composer.u() !is e_2) {
                f_2.c()
            }
            composer.r()
            // composer.m() selects between creating the node through composer.x with nodeFactory
            // and calling composer.F(); either way composer.r() before and composer.t() after
            // frame this step.
            if (composer.m()) {
                composer.x(nodeFactory)
            } else {
                composer.F()
            }
            composer.t()
            // Each Updater.c pairs a value read above with a setter from nodeCompanion: d() for
            // the measure policy, b() for density, c() for layout direction and f() for view
            // configuration.
            val updaterComposer: h_2 = Updater.a(composer)
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.d())
            Updater.c(updaterComposer, density, nodeCompanion.b())
            Updater.c(updaterComposer, layoutDirection, nodeCompanion.c())
            Updater.c(updaterComposer, viewConfiguration, nodeCompanion.f())
            composer.h()
            // content runs only after composer.h(), once the node and its four values are in
            // place; it receives the composer wrapped by b1_2.b and then b1_2.a.
            content.invoke(b1_2.a(b1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = ColumnScopeInstance.a
            // Each of the three TextKt.c calls passes only a string and the composer, with 6 and
            // 131070 as the trailing integers.
            TextKt.c("Item 1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            TextKt.c("Item 2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            TextKt.c("Item 3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            // Three composer.L calls and one composer.M close what this body opened; keep them in
            // step with the composer.e calls and the node steps above.
            composer.L()
            composer.M()
            composer.L()
            composer.L()
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as n_2<l_2, h_2, Int, Unit>
    val lambda2: Function2<h_2, Int, Unit> = b_2.c(1266922129, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1266922129, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-2.<anonymous> (MyDrawerV3.kt:24)")
            }
            val theme = p1_2.a
            // The shape and both colors come from p1_2.a looked up with p1_2.b; theme.a is called
            // once for each color.
            val drawerShape: o.a_2 = theme.b(composer, p1_2.b).e()
            val elevation = a_2.g(16.0f)
            // lambda1 is read from this object when the body runs and becomes the drawer content;
            // elevation is 16 and the other optional arguments are null.
            NavigationDrawerKt.d(null, drawerShape, theme.a(composer, p1_2.b).A(), theme.a(composer, p1_2.b).p(), elevation, null, ComposableSingletonsMyDrawerV3Kt.lambda1, composer, 1597440, 33)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
    /**
     * lambda3 and lambda4 emit nothing between the trace calls; lambda6 passes them to
     * ScaffoldKt.a as its second and third arguments.
     */
    val lambda3: Function2<h_2, Int, Unit> = b_2.c(1503624858, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1503624858, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-3.<anonymous> (MyDrawerV3.kt:47)")
            }
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
    val lambda4: Function2<h_2, Int, Unit> = b_2.c(-399835237, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(-399835237, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-4.<anonymous> (MyDrawerV3.kt:62)")
            }
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
    /**
     * Takes a g0_2 value first and builds the column that lambda6 hands to ScaffoldKt.a, using the
     * same node steps as lambda1 but without the size modifiers.
     */
    val lambda5: n_2<g0_2, h_2, Int, Unit> = b_2.c(1268403813, false, object : n_2<g0_2, h_2, Int, Unit> {
        override fun invoke(it: g0_2, composer: h_2, changed: Int) {
            if ((changed and 81) == 16 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1268403813, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-5.<anonymous> (MyDrawerV3.kt:50)")
            }
            val modifierCompanion: Modifier.a_2 = Modifier.b0
            // One padding value, 16, feeds the column modifier and every item modifier, so
            // changing it changes both levels.
            val padding = 16.0f
            val columnModifier: Modifier = PaddingKt.i(modifierCompanion, a_2.g(padding))
            composer.e(-483455358)
            val measurePolicy: d0_2 = ColumnKt.a(Arrangement.a.g(), androidx.compose.ui.b_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val density: Density = composer.B(CompositionLocalsKt.e())
            val layoutDirection: LayoutDirection = composer.B(CompositionLocalsKt.j())
            val viewConfiguration: ViewConfiguration = composer.B(CompositionLocalsKt.o())
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.d0
            val nodeFactory: Function0<ComposeUiNode> = nodeCompanion.a()
            val content: n_2<b1_2<ComposeUiNode>, h_2, Int, Unit> = LayoutKt.b(columnModifier)
            if (composer.u() !is e_2) {
                f_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.x(nodeFactory)
            } else {
                composer.F()
            }
            composer.t()
            val updaterComposer: h_2 = Updater.a(composer)
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.d())
            Updater.c(updaterComposer, density, nodeCompanion.b())
            Updater.c(updaterComposer, layoutDirection, nodeCompanion.c())
            Updater.c(updaterComposer, viewConfiguration, nodeCompanion.f())
            composer.h()
            content.invoke(b1_2.a(b1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = ColumnScopeInstance.a
            // The heading gets no modifier, while the three items below each get their own padding
            // modifier, which is why their trailing integers are 54 and 131068 instead of 6 and
            // 131070.
            TextKt.c("Main Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            TextKt.c("Item 1", PaddingKt.i(modifierCompanion, a_2.g(padding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
            TextKt.c("Item 2", PaddingKt.i(modifierCompanion, a_2.g(padding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
            TextKt.c("Item 3", PaddingKt.i(modifierCompanion, a_2.g(padding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
            composer.L()
            composer.M()
            composer.L()
            composer.L()
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as n_2<g0_2, h_2, Int, Unit>
    val lambda6: Function2<h_2, Int, Unit> = b_2.c(1867521494, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1867521494, changed, -1, "ComposableSingletons\$MyDrawerV3Kt.lambda-6.<anonymous> (MyDrawerV3.kt:44)")
            }
            // State is created once and kept across recompositions
            composer.e(-492369756)
            var remembered: Any? = composer.f()
            // When composer.f() yields the same object as h_2.a.a(), a value is created with
            // j1_2.i from 0 and handed to composer.H; otherwise the object from composer.f() is
            // used as is.
            if (remembered === h_2.a.a()) {
                remembered = j1_2.i(0, null, 2, null)
                composer.H(remembered)
            }
            // This composer.L balances the composer.e(-492369756) call above, the only such pair
            // in this body.
            composer.L()
            val countState = remembered as l0_2
            val singletons = ComposableSingletonsMyDrawerV3Kt
            // lambda3 and lambda4 fill the second and third arguments and lambda5 the tenth; all
            // three are read from this object when the body runs.
            ScaffoldKt.a(null, singletons.lambda3, singletons.lambda4, null, null, 0, 0L, 0L, null, singletons.lambda5, composer, 805306800, 505)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
}
