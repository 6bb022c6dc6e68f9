/*
 * Renders one lazy-list row as text, looking up the entry at the passed index in the list given at
 * construction. Unlike the singleton lambdas, each instance carries its own list, so the shown
 * text depends on which instance the caller supplies.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * list is read on every invocation, so it must hold an entry for every index the caller passes.
 */
internal class ListItemContent(@JvmField val list: List<String>) : (LazyItemScope, Int, Composer, Int) -> Unit {
   override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
      // Mark the index as changed when the caller did not state it
      var dirty = changed
      // Only index feeds the dirty bits, through composer.i; changes to the list contents never
      // enter the skip test.
      if ((changed and 112) == 0) {
         dirty = dirty or (if (composer.i(index)) 32 else 16)
      }
      if ((dirty and 721) == 144 && composer.s()) {
         composer.A()
      } else {
         if (ComposerKt.O()) {
            ComposerKt.Z(2015151121, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-6.<anonymous>.<anonymous>.<anonymous> (ComScaffoldScreen.kt:63)")
         }

         // list.get throws IndexOutOfBoundsException for an index outside 0 until list.size, for
         // example index 3 on a three-item list.
         val text: String = list.get(index)
         // The style is obtained from MaterialTheme with this composer and passed in the style
         // position; the modifier chains SizeKt.n with PaddingKt.k of 16 units.
         val style: TextStyle = MaterialTheme.a.c(composer, MaterialTheme.b).a()
         TextKt.c(
            text,
            PaddingKt.k(
               SizeKt.n(
                  Modifier.b0,
                  0.0F,
                  1,
                  null
               ),
               androidx.compose.ui.unit.a_2.g(16),
               0.0F,
               2,
               null
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            65532
         )
         if (ComposerKt.O()) {
            ComposerKt.Y()
         }
      }
   }
}
