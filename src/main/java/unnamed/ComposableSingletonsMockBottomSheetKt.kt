/*
 * Provides two text composables as object fields, each created once through b_2.c with its own
 * integer key. lambda1 receives an m0_2 scope plus the composer and shows one fixed string, while
 * lambda2 receives only the composer and shows a text with a modifier and color. Both run an early
 * skip check, a trace call guarded by ComposerKt.O(), the content, and a closing guarded trace
 * call, in that order.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.unit.a_2
import fc.n_2

object ComposableSingletonsMockBottomSheetKt {
    /**
     * Because this lambda takes a scope as its first parameter, its skip test masks changed with
     * 81 and compares with 16, instead of the 11 and 2 used by lambda2.
     */
    val lambda1: n_2<m0_2, h_2, Int, Unit> = b_2.c(1290754917, false, object : n_2<m0_2, h_2, Int, Unit> {
        override fun invoke(buttonScope: m0_2, composer: h_2, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 81) == 16 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1290754917, changed, -1, "ComposableSingletons\$MockBottomSheetKt.lambda-1.<anonymous> (MockBottomSheet.kt:64)")
            }
            // The text is given as unicode escapes; only this string and the composer are passed,
            // with every other argument null, zero or false.
            TextKt.c("\u5207\u6362", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as n_2<m0_2, h_2, Int, Unit>
    val lambda2: Function2<h_2, Int, Unit> = b_2.c(1827555840, false, object : Function2<h_2, Int, Unit> {
        override fun invoke(composer: h_2, changed: Int) {
            if ((changed and 11) == 2 && composer.s()) {
                composer.A()
                return
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(1827555840, changed, -1, "ComposableSingletons\$MockBottomSheetKt.lambda-2.<anonymous> (MockBottomSheet.kt:68)")
            }
            val modifierCompanion: Modifier.a_2 = Modifier.b0
            // Modifier.b0 is first wrapped by BackgroundKt.d with color i0_2.b.a(), and that
            // result is wrapped by SizeKt.z with a_2.g(500.0f).
            val textModifier = SizeKt.z(BackgroundKt.d(modifierCompanion, i0_2.b.a(), null, 2, null), a_2.g(500.0f))
            val textColor = i0_2.b.i()
            // Supplying textModifier and textColor comes with different trailing integers, 390 and
            // 131064, than the 6 and 131070 of the plain call in lambda1.
            TextKt.c("Hello", textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }) as Function2<h_2, Int, Unit>
}
