/*
 * When invoked, passes the BRIGHTNESS dialog state and the held view model to showImageDialog.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 亮度点击处理器
 */
internal class BrightnessClickHandler(
    private val viewModel: ImageManipulationViewModel,
) : () -> Unit {
    override fun invoke() {
        showImageDialog(ImageManipulationViewModel.ImageDialogState.BRIGHTNESS, viewModel)
    }
}
