/*
 * Supplies one list item body for the list demo. Through its shared INSTANCE, $1 ignores the
 * LazyItemScope it receives and calls MyWidgetKt.showHorizontalNoMoreItem with changed set to 0.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.ss.feature.modules.compose.ui.MyWidgetKt
import fc.n_2
import kotlin.jvm.internal.Lambda

internal class `ComposableSingletons$ListDemoKt$1` : Lambda<Unit>(3), n_2<LazyItemScope, Composer, Int, Unit> {

    /**
     * Mask 0x51 keeps bits 0, 4 and 6, and only bit 4 may be set among them. So changed = 16 can
     * skip, while 17 or 80 always renders.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-2128853305, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$ListDemoKt.lambda-1.<anonymous> (ListDemo.kt:56)")
            }
            MyWidgetKt.showHorizontalNoMoreItem(composer, 0)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$ListDemoKt$1`()
    }
}
