/*
 * Turns the view model's setFlipped into a (Boolean) -> Unit callback and passes each flag on
 * unchanged.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 翻转状态变化处理器
 */
internal class FlippedChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.setFlipped(value)
    }
}
