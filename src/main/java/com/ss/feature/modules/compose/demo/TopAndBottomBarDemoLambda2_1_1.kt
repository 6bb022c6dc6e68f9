/*
 * Singleton no-op callback whose invoke returns at once with no effect.
 */
package com.ss.feature.modules.compose.demo

internal object TopAndBottomBarDemoLambda2_1_1 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
