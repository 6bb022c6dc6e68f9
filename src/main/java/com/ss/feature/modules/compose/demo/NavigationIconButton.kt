/*
 * Singleton that emits one IconButtonKt.e call, with an empty lambda first and
 * `ComposableSingletons$ComScaffoldScreenKt`.`lambda-2` as nested content. Unlike
 * ActionIconButton, it takes no RowScope, and its skip test masks changed with 11 rather than 81.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object NavigationIconButton : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      if (ComposerKt.O()) {
        ComposerKt.Z(1053296968, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons\$ComScaffoldScreenKt.lambda-3.<anonymous> (ComScaffoldScreen.kt:38)")
      }

      IconButtonKt.e({}, null, false, null, null, `ComposableSingletons$ComScaffoldScreenKt`.`lambda-2`, composer, 196614, 30)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    }
  }
}
