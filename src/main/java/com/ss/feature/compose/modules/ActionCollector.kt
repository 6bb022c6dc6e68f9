/*
 * Wraps a plain callback as a FlowCollector that hands each emitted value to it.
 */
package com.ss.feature.compose.modules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// 自定义 FlowCollector 实现类,action 抛出的异常被吞掉
internal class ActionCollector<T>(
    private val scope: CoroutineScope,
    private val action: (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The Result is dropped, so collection carries on with the next value.
        scope.runCatching {
            action(value)
        }
    }
}
