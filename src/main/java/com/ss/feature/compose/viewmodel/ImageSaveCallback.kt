/*
 * Adapts a view model into a String callback, forwarding each result to its imageSavedCallback if
 * set.
 */
package com.ss.feature.compose.viewmodel

internal class ImageSaveCallback(
    private val model: ImageManipulationViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
            model.imageSavedCallback?.invoke(it)

    }
}
