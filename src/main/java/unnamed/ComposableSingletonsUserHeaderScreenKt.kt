/*
 * Wraps the package's UserHeaderScreen in a Surface through two composable fields created once by
 * b_2.c: lambda1 calls UserHeaderScreen with the composer and 0, and lambda2 passes lambda1 as the
 * content of SurfaceKt.a. Both bodies skip early when the changed flags and composer.s() allow it
 * and bracket their work with ComposerKt.Z and ComposerKt.Y only while ComposerKt.O() is true.
 */
package unnamed

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.graphics.i0_2

object ComposableSingletonsUserHeaderScreenKt {
    val lambda1: Function2<h_2, Int, Unit> = b_2.c(1741483062, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1741483062, changed, -1, "ComposableSingletons\$UserHeaderScreenKt.lambda-1.<anonymous> (UserHeaderScreen.kt:149)")
            }
            UserHeaderScreen(composer, 0)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
    val lambda2: Function2<h_2, Int, Unit> = b_2.c(-646137573, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(-646137573, changed, -1, "ComposableSingletons\$UserHeaderScreenKt.lambda-2.<anonymous> (UserHeaderScreen.kt:148)")
            }
            // The third argument is the color i0_2.b.l(); lambda1 is read from this object when
            // this body runs, and the remaining arguments are nulls and zeros.
            SurfaceKt.a(null, null, i0_2.b.l(), 0L, 0.0f, 0.0f, null, ComposableSingletonsUserHeaderScreenKt.lambda1, composer, 12583296, 123)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
}
