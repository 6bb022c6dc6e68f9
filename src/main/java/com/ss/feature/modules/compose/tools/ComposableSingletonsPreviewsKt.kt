/*
 * Keeps two preview lambdas as fields of one object: buttonPreviewContent calls myButton and
 * checkBoxPreviewContent calls myCheckBox, each passing the composer and 0. Both use the same
 * change-mask test as the dialog singletons and wrap the call in the Z/Y pair guarded by
 * ComposerKt.O().
 */
package com.ss.feature.modules.compose.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.b_2
import com.ss.feature.modules.compose.ui.myButton
import com.ss.feature.modules.compose.ui.myCheckBox

internal object `ComposableSingletons$PreviewsKt` {
  // Each lambda skips its body when nothing changed and the composer allows skipping.
  val buttonPreviewContent: Function2<Composer, Int, Unit> =
      b_2.c(
          797233666,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                797233666,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$PreviewsKt.lambda-1.<anonymous> (Previews.kt:27)")
          }
          // Nothing here sets size, theme or state, so the preview shows whatever myButton emits,
          // unchanged.
          myButton(composer, 0)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val checkBoxPreviewContent: Function2<Composer, Int, Unit> =
      b_2.c(
          549002295,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                549002295,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$PreviewsKt.lambda-2.<anonymous> (Previews.kt:35)")
          }
          // Same as the button preview, with myCheckBox as the only call.
          myCheckBox(composer, 0)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>
}
