/*
 * Holds one shared card-body lambda that lays out a Column, a Row inside it and a "Hello World"
 * TextKt.c inside the Row, building each layout node by hand through the Composer. For each node,
 * the lambda opens groups with composer.e, reads three composition locals, hands the factory to
 * composer.x or calls composer.F, writes values with Updater.c and then runs the modifier
 * materializer. The closing calls after the text unwind both nodes in reverse order, so any added
 * or removed step must keep the openings and closings matched.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object `ComposableSingletons$CardDemoKt` {
  @Suppress("UNCHECKED_CAST")
  val `lambda-1`: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(387533071, false) { cardScope: ColumnScope, composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) == 16 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(387533071, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$CardDemoKt.lambda-1.<anonymous> (CardDemo.kt:33)")
      }

      val baseModifier = Modifier.b0
      // The column modifier chains SizeKt.n on Modifier.b0 with PaddingKt.i of 20 units; the row
      // below reuses baseModifier with only SizeKt.n, so the PaddingKt.i step belongs to the
      // column alone.
      val modifier: Modifier = PaddingKt.i(SizeKt.n(baseModifier, 0.0F, 1, null), androidx.compose.ui.unit.a_2.g(20))
      // Column node
      composer.e(-483455358)
      val columnMeasurePolicy: MeasurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), composer, 0)
      composer.e(-1323940314)
      // These reads happen before the node is opened, so the Updater.c calls that follow can write
      // the values into it.
      val localDensity: Density = composer.B(CompositionLocalsKt.e())
      val localLayoutDirection: LayoutDirection = composer.B(CompositionLocalsKt.j())
      val localViewConfiguration: ViewConfiguration = composer.B(CompositionLocalsKt.o())
      val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.d0
      val factory: () -> ComposeUiNode = nodeCompanion.a()
      val materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = LayoutKt.b(modifier)
      if (composer.u() !is Applier<*>) {
        ComposablesKt.c()
      }

      composer.r()
      // Only one branch runs on each pass: the factory is handed to composer.x only when
      // composer.m() is true, and otherwise composer.F is called without it.
      if (composer.m()) {
        composer.x(factory)
      } else {
        composer.F()
      }

      composer.t()
      val nodeComposer: Composer = Updater.a(composer)
      // Each Updater.c call pairs one value with one nodeCompanion member: the measure policy with
      // d(), density with b(), layout direction with c() and view configuration with f(). The row
      // repeats the same pairing.
      Updater.c(nodeComposer, columnMeasurePolicy, nodeCompanion.d())
      Updater.c(nodeComposer, localDensity, nodeCompanion.b())
      Updater.c(nodeComposer, localLayoutDirection, nodeCompanion.c())
      Updater.c(nodeComposer, localViewConfiguration, nodeCompanion.f())
      composer.h()
      // The materializer from LayoutKt.b(modifier) runs only after composer.h(), once the node's
      // own values have been written.
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
      composer.e(2058660585)
      val columnScopeInstance = ColumnScopeInstance.a
      val rowModifier: Modifier = SizeKt.n(baseModifier, 0.0F, 1, null)
      // Row node inside the column
      composer.e(693286680)
      val rowMeasurePolicy: MeasurePolicy = RowKt.a(Arrangement.a.f(), Alignment.a.l(), composer, 0)
      composer.e(-1323940314)
      val rowDensity: Density = composer.B(CompositionLocalsKt.e())
      val rowLayoutDirection: LayoutDirection = composer.B(CompositionLocalsKt.j())
      val rowViewConfiguration: ViewConfiguration = composer.B(CompositionLocalsKt.o())
      val rowFactory: () -> ComposeUiNode = nodeCompanion.a()
      val rowMaterializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = LayoutKt.b(rowModifier)
      if (composer.u() !is Applier<*>) {
        ComposablesKt.c()
      }

      composer.r()
      if (composer.m()) {
        composer.x(rowFactory)
      } else {
        composer.F()
      }

      composer.t()
      val rowComposer: Composer = Updater.a(composer)
      Updater.c(rowComposer, rowMeasurePolicy, nodeCompanion.d())
      Updater.c(rowComposer, rowDensity, nodeCompanion.b())
      Updater.c(rowComposer, rowLayoutDirection, nodeCompanion.c())
      Updater.c(rowComposer, rowViewConfiguration, nodeCompanion.f())
      composer.h()
      rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
      composer.e(2058660585)
      val rowScopeInstance = RowScopeInstance.a
      TextKt.c("Hello World", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
      // Closing trace: the first L matches the row's second 2058660585 group and M matches the
      // row's r(). The next two L match the row's -1323940314 and 693286680 groups, then one L
      // matches the column's 2058660585 group. The second M matches the column's r(), and the last
      // two L match -1323940314 and -483455358. That gives six L calls for six e calls and two M
      // calls for two r calls.
      composer.L()
      composer.M()
      composer.L()
      composer.L()
      composer.L()
      composer.M()
      composer.L()
      composer.L()
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  } as (ColumnScope, Composer, Int) -> Unit
}
