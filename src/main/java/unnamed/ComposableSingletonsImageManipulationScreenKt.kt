/*
 * Holds two icon composables as object fields, each built once by passing a fixed integer key,
 * false and an anonymous body to b_2.c, then cast back to Function2. Both bodies follow the same
 * order: leave early through composer.A() when the changed flags and composer.s() allow it, call
 * ComposerKt.Z before the content and ComposerKt.Y after it only while ComposerKt.O() is true, and
 * make one IconKt.c call in between.
 */
package unnamed

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import p.a_2
import q.p0_2
import q.s_2

object ComposableSingletonsImageManipulationScreenKt {
    val lambda1: Function2<h_2, Int, Unit> = b_2.c(-282977458, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(-282977458, changed, -1, "ComposableSingletons\$ImageManipulationScreenKt.lambda-1.<anonymous> (ImageManipulationScreen.kt:373)")
            }
            // The icon is s_2.a applied to a_2.a.a(), with an empty string as the second argument
            // and fixed 48 and 12 at the end.
            IconKt.c(s_2.a(a_2.a.a()), "", null, 0L, composer, 48, 12)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
    val lambda2: Function2<h_2, Int, Unit> = b_2.c(1820320247, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1820320247, changed, -1, "ComposableSingletons\$ImageManipulationScreenKt.lambda-2.<anonymous> (ImageManipulationScreen.kt:397)")
            }
            // Only the icon source differs from lambda1: p0_2.a instead of s_2.a.
            IconKt.c(p0_2.a(a_2.a.a()), "", null, 0L, composer, 48, 12)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
}
