/*
 * Holds one composable lambda, created once through b_2.c with key -1182678914, that takes an m0_2
 * scope and the composer and shows the fixed text "Click to open", skipping early when the changed
 * flags and composer.s() allow it and wrapping the text in ComposerKt.Z and ComposerKt.Y calls
 * guarded by ComposerKt.O().
 */
package unnamed

import androidx.compose.foundation.layout.m0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import fc.n_2

object ComposableSingletonsModalNavigationDrawerSampleKt {
    val lambda1: n_2<m0_2, h_2, Int, Unit> = b_2.c(-1182678914, false, object : n_2<m0_2, h_2, Int, Unit> {
        override fun invoke(buttonScope: m0_2, composer: h_2, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 81) == 16 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(-1182678914, changed, -1, "ComposableSingletons\$ModalNavigationDrawerSampleKt.lambda-1.<anonymous> (ModalNavigationDrawerSample.kt:66)")
            }
            TextKt.c("Click to open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as n_2<m0_2, h_2, Int, Unit>
}
