/*
 * Singleton content for a RowScope that emits one IconButtonKt.e call, with an empty lambda as the
 * first argument and `ComposableSingletons$ComScaffoldScreenKt`.`lambda-4` as nested content; the
 * RowScope receiver is never read.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object ActionIconButton : (RowScope, Composer, Int) -> Unit {
  override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) == 16 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(40667711, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-5.<anonymous> (ComScaffoldScreen.kt:46)")
      }

      IconButtonKt.e({}, null, false, null, null, `ComposableSingletons$ComScaffoldScreenKt`.`lambda-4`, composer, 196614, 30)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  }
}
