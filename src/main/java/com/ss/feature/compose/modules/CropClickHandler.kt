/*
 * When invoked, passes the CROP dialog state and the held view model to showImageDialog.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 裁剪点击处理器
 */
internal class CropClickHandler(
    private val viewModel: ImageManipulationViewModel,
) : () -> Unit {
    override fun invoke() {
        showImageDialog(ImageManipulationViewModel.ImageDialogState.CROP, viewModel)
    }
}
