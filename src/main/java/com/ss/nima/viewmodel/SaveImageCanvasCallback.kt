/*
 * Forwards a saved image's string to the view model's onImageReady, if one is set.
 */
package com.ss.nima.viewmodel

private class SaveImageCanvasCallback(
    private val viewModel: ImageManipulationViewModel
) : Function1<String, Unit> {
    override fun invoke(image: String) {
        viewModel.onImageReady?.invoke(image)
    }
}
