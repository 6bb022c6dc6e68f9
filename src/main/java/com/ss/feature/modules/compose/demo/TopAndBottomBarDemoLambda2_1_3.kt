/*
 * Singleton callback that does nothing, since invoke returns at once.
 */
package com.ss.feature.modules.compose.demo

internal object TopAndBottomBarDemoLambda2_1_3 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
