/*
 * Singleton that emits one IconKt.c call using the image from j0_2.a and the text "Localized
 * description"; it matches ActionIcon except for that image source and its trace key.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import q.j0_2

internal object NavigationIcon : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(1428601931, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-2.<anonymous> (ComScaffoldScreen.kt:39)")
      }

      IconKt.c(j0_2.a(p.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  }
}
