/*
 * Shared no-op function object that returns immediately without doing anything.
 */
package com.ss.feature.modules.compose.demo

internal object TopAndBottomBarDemoLambda2_1_2 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
