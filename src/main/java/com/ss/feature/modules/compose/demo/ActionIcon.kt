/*
 * Stateless singleton whose only content is one IconKt.c call, built from the image that z_2.a
 * returns and the literal text "Localized description".
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import q.z_2

internal object ActionIcon : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(1824754332, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-4.<anonymous> (ComScaffoldScreen.kt:47)")
      }

      IconKt.c(z_2.a(p.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  }
}
