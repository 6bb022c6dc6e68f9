/*
 * Provides one shared no-argument function object for the button in TopAndBottomBarLambda3.
 */
package com.ss.feature.modules.compose.demo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object TopAndBottomBarLambda3Action : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Click handler that does nothing.
    }
}
