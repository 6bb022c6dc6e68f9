/*
 * Loads an image from a content uri on the IO dispatcher and re-encodes it in memory as JPEG at
 * the given quality. It then decodes the bytes back into a Bitmap. The work is cancelled if the
 * ViewModel is cleared.
 */
package com.ss.feature.compose.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageCompressorViewModel(application: Application) : AndroidViewModel(application) {
    fun compressImage(uri: Uri, quality: Int, onResult: (Bitmap) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val original = MediaStore.Images.Media.getBitmap(getApplication<Application>().contentResolver, uri)
            val outputStream = ByteArrayOutputStream()
            original.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val compressedBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
            // Invoked on the IO thread, not the main thread, so callers touching UI must switch
            // threads.
            onResult(compressedBitmap)
        }
    }
}
