/*
 * Stores a Float value as the view model's integer gradient index by writing the gradientIndex
 * state directly.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 渐变索引变化处理器
 */
internal class GradientIndexChangeHandler(
    private val viewModel: ImageManipulationViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // toInt truncates toward zero, so 2.7 becomes index 2 and -0.5 becomes 0.
        viewModel.gradientIndex.value = value.toInt()
    }
}
