/*
 * Holds one shared lazy-list item lambda that shows "Item " followed by the index through
 * TextKt.c; the LazyItemScope receiver is never read.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ComListViewKt` {
  @Suppress("UNCHECKED_CAST")
  val `lambda-1`: (LazyItemScope, Int, Composer, Int) -> Unit = composableLambdaInstance(1788834853, false) { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
    // Mark the index as changed when the caller did not state it
    var dirty = changed
    // The index is checked with composer.i only when changed has none of bits 4 to 6 (mask 112)
    // set: a true result adds 32 and a false result adds 16.
    if ((changed and 112) == 0) {
      dirty = dirty or (if (composer.i(index)) 32 else 16)
    }
    // Trace with mask 721: changed = 128 with composer.i false gives dirty 144, which may skip.
    // With composer.i true, dirty is 160, which masks to 128, so the body runs. With changed = 0,
    // the body always runs.
    if ((dirty and 721) == 144 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(1788834853, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComListViewKt.lambda-1.<anonymous> (ComListView.kt:23)")
      }

      TextKt.c("Item " + index, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  } as (LazyItemScope, Int, Composer, Int) -> Unit
}
