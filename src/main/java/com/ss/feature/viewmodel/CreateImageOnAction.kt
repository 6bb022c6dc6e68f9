/*
 * Forwards each string unchanged to the wrapped onAction callback.
 */
package com.ss.feature.viewmodel

internal class CreateImageOnAction(private val onAction: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onAction(it)
    }
}
