/*
 * Passes each Float it receives to the view model's setScale, acting as a (Float) -> Unit
 * callback.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 缩放变化处理器
 */
internal class ScaleChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setScale(value)
    }
}
