/*
 * Turns the view model's alpha setter into a (Float) -> Unit callback and passes each value on
 * unchanged.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 透明度变化处理器
 */
internal class AlphaChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setAlpha(value)
    }
}
