/*
 * Draws a single ChipItem labelled with the compose_crop_setting string. Tapping it runs a
 * CropClickHandler, which asks for the crop dialog.
 */
package com.ss.feature.compose.modules

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ss.compose.components.ChipItem
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

/**
 * 裁剪设置选项
 */
internal class CropChipContent(
    private val viewModel: ImageManipulationViewModel,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // A new handler is built on every recomposition, but it holds only the view model, so
        // every copy acts the same.
        ChipItem(
            text = stringResource(R.string.compose_crop_setting),
            onAction = CropClickHandler(viewModel),
        )
    }
}
