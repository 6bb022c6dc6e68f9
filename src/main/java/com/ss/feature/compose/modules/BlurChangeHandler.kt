/*
 * Passes each Float it receives to the view model's setBlur, acting as a (Float) -> Unit callback.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 模糊程度变化处理器
 */
internal class BlurChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setBlur(value)
    }
}
