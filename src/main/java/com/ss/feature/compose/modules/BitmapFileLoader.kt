package com.ss.feature.compose.modules

import android.graphics.BitmapFactory

import androidx.compose.ui.graphics.asImageBitmap

import com.ss.feature.compose.viewmodel.ImageManipulationViewModel

internal class BitmapFileLoader(
    private val viewModel: ImageManipulationViewModel,
) : (String, String) -> Unit {
    /**
     * Decodes synchronously, at full resolution, on the calling thread.
     */
    override fun invoke(url: String, filePath: String) {
        // decodeFile returns null when the file is missing or not an image
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return
        // Reached only after a successful decode; on failure the previous image stays.
        viewModel.imagePainter.value = bitmap.asImageBitmap()
    }
}
