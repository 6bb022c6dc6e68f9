/*
 * Turns the view model's setCornerRadius into a (Float) -> Unit callback and passes each value on
 * unchanged.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 圆角半径变化回调
 */
internal class CornerRadiusChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.setCornerRadius(value)
    }
}
