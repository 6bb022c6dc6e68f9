/*
 * Wraps a string callback as a function object that forwards each value to it.
 */
package com.ss.nima.util

internal class CreateImageAction(
    private val onAction: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onAction.invoke(value)
    }
}
