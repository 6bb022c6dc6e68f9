/*
 * Turns the view model's setPadding into a (Float) -> Unit callback and passes each value on
 * unchanged.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 内边距变化回调
 */
internal class PaddingChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setPadding(value)
    }
}
