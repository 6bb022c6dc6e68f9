/*
 * Turns the view model's setBorderWidth into a (Float) -> Unit callback and passes each new width
 * on unchanged.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 边框宽度变化处理器
 */
internal class BorderWidthChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(newWidth: Float) {
        viewModel.setBorderWidth(newWidth)
    }
}
