/*
 * Singleton title content that emits the text "Medium TopAppBar" through TextKt.c and holds no
 * state.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.style.TextOverflow

internal object MediumTopAppBarTitle : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(-1046441462, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-1.<anonymous> (ComScaffoldScreen.kt:31)")
      }

      // Unlike the plain text calls elsewhere, this call passes TextOverflow.a.b() and 1 instead
      // of defaults, and its trailing integers are 3120 and 120830.
      TextKt.c("Medium TopAppBar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, null, composer, 6, 3120, 120830)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  }
}
