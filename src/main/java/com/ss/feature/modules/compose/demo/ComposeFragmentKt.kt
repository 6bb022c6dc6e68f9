/*
 * Shows preview content by passing the lambda-1 block of the ComposeFragmentKt singleton object to
 * MaterialThemeKt.a, then registers a callback that calls DefaultPreview again.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.v0_2

fun DefaultPreview(composer: h_2?, changed: Int) {
    // composer must not be null; the !! throws a NullPointerException before anything else runs.
    val composer = composer!!.p(1091448640)
    // Skips only when changed is 0 and it.s() is true. This is the same condition the other pages
    // express by running the body when changed != 0 || !it.s().
    if (changed == 0 && composer.s()) {
        composer.A()
    } else {
        if (ComposerKt.O()) {
            ComposerKt.Z(
                1091448640,
                changed,
                -1,
                "com.ss.feature.modules.compose.demo.DefaultPreview (ComposeFragment.kt:89)"
            )
        }

        // 在作用域中添加预览内容
        MaterialThemeKt.a(
            null,
            null,
            null,
            `ComposableSingletons$ComposeFragmentKt`.`lambda-1`,
            composer,
            3072,
            7
        )
        if (ComposerKt.O()) {
            ComposerKt.Y()
        }
    }

    // 在可组合作用域的末尾添加代码，这样可以重新组合只有此功能的组件
    composer.w()?.a { scopeComposer: h_2?, _: Int ->
        DefaultPreview(scopeComposer, v0_2.a(changed or 1))
    }
}
