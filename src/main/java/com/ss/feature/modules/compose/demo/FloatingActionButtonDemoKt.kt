/*
 * Builds a scaffold by giving ScaffoldKt.a three content blocks from the
 * FloatingActionButtonDemoKt singleton object: buttonContent third, emptyContent fifth and
 * paddingContent tenth. It then registers a callback that reruns the function with changed or 1.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.v0_2

fun FloatingActionButtonDemo(composer: h_2?, changed: Int) {

    composer!!.p(-539700591).let {
        // The body runs when changed is nonzero or it.s() is false. With changed 0 and it.s()
        // true, control falls through to it.A().
        if (changed != 0 || !it.s()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-539700591, changed, -1, "com.ss.feature.modules.compose.demo.FloatingActionButtonDemo (FloatingActionButtonDemo.kt:10)")
            }
            val floatingActionButtonDemo = `ComposableSingletons$FloatingActionButtonDemoKt`
            ScaffoldKt.a(null, null, floatingActionButtonDemo.buttonContent, null, floatingActionButtonDemo.emptyContent, 0, 0L, 0L, null,
                floatingActionButtonDemo.paddingContent, it, 805331328, 491)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        } else {
            it.A()
        }

        // Registered after either branch, so the callback is set even on calls that skipped the
        // body, provided w() returns non-null.
        it.w()?.a { scopeComposer: h_2?, _: Int ->
            FloatingActionButtonDemo(scopeComposer, v0_2.a(changed or 1))
        }
    }
}
