/*
 * When invoked, passes the ASPECT_RATIO dialog state and the held view model to showImageDialog.
 */
package com.ss.feature.compose.modules

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 宽高比点击处理器
 */
internal class AspectRatioClickHandler(
    private val viewModel: ImageManipulationViewModel,
) : () -> Unit {
    override fun invoke() {
        showImageDialog(ImageManipulationViewModel.ImageDialogState.ASPECT_RATIO, viewModel)
    }
}
