/*
 * Holds one shared RowScope content lambda that shows the text "Outlined Button" through TextKt.c.
 * Because it is a val of an object, the lambda is built once, when the object is first accessed,
 * and every caller reuses it.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ButtonDemoKt` {
  @Suppress("UNCHECKED_CAST")
  val `lambda-1`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-678365381, false) { rowScope: RowScope, composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) == 16 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(-678365381, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ButtonDemoKt.lambda-1.<anonymous> (ButtonDemo.kt:10)")
      }

      TextKt.c("Outlined Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  } as (RowScope, Composer, Int) -> Unit
}
