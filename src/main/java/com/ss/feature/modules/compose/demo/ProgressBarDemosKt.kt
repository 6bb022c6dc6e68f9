/*
 * Emits a Box and a Column inside it one step at a time, and keeps a remembered Boolean that
 * decides whether two progress indicators appear in the Column. Each layout follows the same
 * order: read three values through it.B, call it.r(), then it.x(factory) or it.F() depending on
 * it.m(), then it.t(), write four values through Updater.c, call it.h() and invoke the
 * materializer. ProgressBarPage only forwards to ProgressBarContent with changed 0, and isVisible
 * reads the remembered state.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import com.ss.feature.modules.compose.titleLiveData

fun ProgressBarContent(composer: h_2?, changed: Int) {

    composer!!.p(-1776194122).let {
        if (changed != 0 || !it.s()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1776194122, changed, -1, "com.ss.feature.modules.compose.demo.ProgressBarContent (ProgressBarDemos.kt:22)")
            }
            // Writes the shared title each time this body runs, replacing whatever MainPage or
            // another page set before.
            titleLiveData.value = "Compose Text"
            // This modifier reaches the Box only through the materializer built from it below, not
            // through the measure policy.
            val fillMaxSize = SizeKt.l(Modifier.b0, 0.0f, 1, null)
            it.e(733328855)
            val alignment = b_2.a
            val measurePolicy = BoxKt.h(alignment.o(), false, it, 0)
            it.e(-1323940314)
            val screenDensity = it.B(CompositionLocalsKt.e())
            val screenLayoutDirection = it.B(CompositionLocalsKt.j())
            val viewConfiguration = it.B(CompositionLocalsKt.o())
            val nodeCompanion = ComposeUiNode.d0
            val factory = nodeCompanion.a()
            val materializer = LayoutKt.b(fillMaxSize)
            if (!(it.u() is e_2)) {
                f_2.c()
            }
            it.r()
            // The factory is passed to it.x only when it.m() is true; otherwise it.F() is called
            // and the factory goes unused on this call.
            if (it.m()) {
                it.x(factory)
            } else {
                it.F()
            }
            it.t()
            val nodeUpdater = Updater.a(it)
            // Measure policy, density, layout direction and view configuration are written in that
            // order, paired with nodeCompanion.d(), b(), c() and f() respectively.
            Updater.c(nodeUpdater, measurePolicy, nodeCompanion.d())
            Updater.c(nodeUpdater, screenDensity, nodeCompanion.b())
            Updater.c(nodeUpdater, screenLayoutDirection, nodeCompanion.c())
            Updater.c(nodeUpdater, viewConfiguration, nodeCompanion.f())
            it.h()
            // Invoked after it.h(), and so after all four Updater.c writes, and before anything is
            // emitted inside the Box.
            materializer.invoke(b1_2.a(b1_2.b(it)), it, 0)
            it.e(2058660585)
            val boxScope = BoxScopeInstance.a
            // The Column gets its own modifier, Modifier.b0 passed through ScrollKt.f with the
            // value ScrollKt.c returns for 0, rather than the modifier given to the Box.
            var modifier = ScrollKt.f(Modifier.b0,
                ScrollKt.c(0, it, 0, 1), false, null, false, 14, null)
            it.e(-483455358)
            // The Column measure policy uses Arrangement.a.g() and alignment.k(), taken from the
            // same b_2.a whose o() value set the Box's alignment.
            val columnMeasurePolicy = ColumnKt.a(Arrangement.a.g(), alignment.k(), it, 0)
            it.e(-1323940314)
            // These three values are read again for the Column rather than reused from the Box,
            // repeating the Box's order of setup steps.
            val screenDensity2 = it.B(CompositionLocalsKt.e())
            val screenLayoutDirection2 = it.B(CompositionLocalsKt.j())
            val viewConfiguration2 = it.B(CompositionLocalsKt.o())
            val columnFactory = nodeCompanion.a()
            val columnMaterializer = LayoutKt.b(modifier)
            if (!(it.u() is e_2)) {
                f_2.c()
            }
            it.r()
            if (it.m()) {
                it.x(columnFactory)
            } else {
                it.F()
            }
            it.t()
            val columnUpdater = Updater.a(it)
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d())
            Updater.c(columnUpdater, screenDensity2, nodeCompanion.b())
            Updater.c(columnUpdater, screenLayoutDirection2, nodeCompanion.c())
            Updater.c(columnUpdater, viewConfiguration2, nodeCompanion.f())
            it.h()
            columnMaterializer.invoke(b1_2.a(b1_2.b(it)), it, 0)
            it.e(2058660585)
            val columnScope = ColumnScopeInstance.a
            it.e(-492369756)
            // On the first run it.f() returns h_2.a.a(), so a new state holding true is created
            // with j1_2.i and stored through it.H. Later runs get the stored state back with its
            // current value.
            var rememberedValue = it.f()
            if (rememberedValue == h_2.a.a()) {
                val visibleState = j1_2.i(true, null, 2, null)
                it.H(visibleState)
                rememberedValue = visibleState
            }
            it.L()
            val mutableState = rememberedValue as l0_2<Boolean>
            it.e(1700946991)
            // When the state is true, both ProgressIndicatorKt.e and ProgressIndicatorKt.b are
            // emitted between it.e(1700946991) and its it.L(). When it is false, that pair of
            // calls wraps nothing.
            if (isVisible(mutableState)) {
                ProgressIndicatorKt.e(null, 0L, 0L, 0, it, 0, 15)
                ProgressIndicatorKt.b(null, 0L, 0.0f, 0L, 0, it, 0, 31)
            }
            it.L()
            // These calls close, in reverse order, what the Box and Column opened above: it.L()
            // for each it.e(...) and it.M() for each it.r(), ending with the it.e(733328855) of
            // the Box. Adding or removing a level above needs a matching change here.
            it.L()
            it.M()
            it.L()
            it.L()
            it.L()
            it.M()
            it.L()
            it.L()
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        } else {
            it.A()
        }

        it.w()?.a { scopeComposer: h_2?, _: Int ->
            ProgressBarContent(scopeComposer, v0_2.a(changed or 1))
        }
    }
}

/**
 * Always calls ProgressBarContent with changed 0, so that function's body runs or skips based only
 * on its it.s() result.
 */
fun ProgressBarPage(composer: h_2?, changed: Int) {

    composer!!.p(1718241072).let {
        if (changed != 0 || !it.s()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(1718241072, changed, -1, "com.ss.feature.modules.compose.demo.ProgressBarPage (ProgressBarDemos.kt:17)")
            }
            ProgressBarContent(it, 0)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        } else {
            it.A()
        }

        it.w()?.a { scopeComposer: h_2?, _: Int ->
            ProgressBarPage(scopeComposer, v0_2.a(changed or 1))
        }
    }
}

/**
 * Returns the current Boolean held by the state. ProgressBarContent calls this while emitting its
 * Column, and the state starts as true when it is first created.
 */
fun isVisible(mutableState: l0_2<Boolean>): Boolean {
    return mutableState.value
}
