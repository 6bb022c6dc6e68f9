/*
 * Holds Compose state for an image editor: which editing dialog is open, the slider values the
 * preview reads, and the loaded picture as both a Bitmap and an ImageBitmap. updateBitmapFromUri
 * decodes a picked image on the IO dispatcher through decodeBitmapFromUri and then publishes the
 * result into that state. saveImageCanvas passes a finished bitmap to AlienUtils.saveBitmap and
 * forwards the returned string to onImageReady, so that callback must be set before the save
 * finishes for the result to reach anyone. The setters write straight into their state holders,
 * and only setBlurRadius clamps its input.
 */
package com.ss.nima.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ss.common.util.AlienUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageManipulationViewModel : ViewModel() {
    /**
     * NONE is the value dialogState starts with.
     */
    enum class ImageDialogState {
        NONE,
        ASPECT_RATIO,
        BORDER,
        CROP,
        BLUR,
        BRIGHTNESS,
        ROTATE,
        FILTER,
        TEXT,
        STICKER,
        DRAW
    }


    // Callbacks
    var onImageReady: ((String) -> Unit)? = null

    var onCancel: (() -> Unit)? = null


    // States
    val dialogState = mutableStateOf(ImageDialogState.NONE)
    val canvasCoordinates = mutableStateOf<LayoutCoordinates?>(null)
    val isVisible = mutableStateOf(true)

    // Image details
    var fileName = ""
    var fileType = ""
    var imageUri = ""


    val categoryIndex = mutableStateOf(0)
    val itemIndex = mutableStateOf(0)




    /**
     * This is the same MutableState object as categoryIndex, not a copy, so a write through either
     * name is seen through both.
     */
    val selectedCategory = categoryIndex






    /**
     * Indexed by filterIndex, so valid indices run from 0 to 11; repeating one colour gives a
     * solid brush.
     */
    val filterList = listOf(
        Brush.sweepGradient(listOf(Color.Red,Color.Red)),
        Brush.sweepGradient(listOf(Color.Blue,Color.Blue)),
        Brush.sweepGradient(listOf(Color.Green,Color.Green)),
        Brush.sweepGradient(listOf(Color.Yellow,Color.Yellow)),
        Brush.sweepGradient(listOf(Color.Cyan,Color.Cyan)),
        Brush.sweepGradient(listOf(Color.Red, Color.Blue)),
        Brush.sweepGradient(listOf(Color.Green, Color.Yellow)),
        Brush.sweepGradient(listOf(Color.Magenta,Color.Magenta)),
        Brush.sweepGradient(listOf(Color.Gray,Color.Gray)),
        Brush.sweepGradient(listOf(Color.Black,Color.Black)),
        Brush.sweepGradient(listOf(Color.Magenta,Color.Gray,Color.Black)),
        Brush.sweepGradient(listOf(Color(0xFF9575CD), Color(0xFFBA68C8), Color(0xFFE57373),
            Color(0xFFFFB74D), Color(0xFFFFF176), Color(0xFFAED581),
            Color(0xFF4DD0E1), Color(0xFF9575CD))),
        )


    //MAIN CANVAS VALUES
    val cropSize = mutableStateOf(0f)
    /**
     * Both holders are filled by updateBitmapFromUri, but clearImageBitmap resets only this one
     * and leaves bitmap as it was.
     */
    val imageBitmap = mutableStateOf<ImageBitmap?>(null)
    val bitmap = mutableStateOf<Bitmap?>(null)
    val blurRadius = mutableStateOf(1f)
    val borderWidth = mutableStateOf(16f)
    val filterIndex = mutableStateOf(0)
    val padding = mutableStateOf(16f)
    val cornerRadius = mutableStateOf(16f)
    val rotation = mutableStateOf(1f)
    val brightness = mutableStateOf(0f)
    val flipped = mutableStateOf(false)





    /**
     * Clamps the value, so 0 becomes 0.001 and 5000 becomes 1000; the preview passes this value to
     * aspectRatio, which rejects zero or negative ratios.
     */
    fun setBlurRadius(value: Float) {
        blurRadius.value = value.coerceIn(0.001f, 1000f)
    }



    /**
     * Runs in viewModelScope, and the decoding itself moves to the IO dispatcher. A null uri sets
     * bitmap to null but leaves imageBitmap and imageUri unchanged.
     */
    fun updateBitmapFromUri(context: Context, uri: Uri?) {
        viewModelScope.launch {

            var bmp: Bitmap? = uri?.let { decodeBitmapFromUri(context, it) }
            // The preview is replaced only when decoding produced a bitmap.
            bmp?.let { imageBitmap.value = bmp.asImageBitmap() }

            bitmap.value = bmp

            if (uri != null) {
                imageUri = uri.toString()
            }


        }
    }




    fun setCropSize(value: Float) {
        cropSize.value = value
    }
    fun setPadding(value: Float) {
        padding.value = value
    }

    fun setBorderWidth(value: Float) {
        borderWidth.value = value
    }

    fun setBrightness(value: Float) {
        brightness.value = value
    }

    fun setFlipped(value: Boolean) {
        flipped.value = value
    }

    fun setRotation(value: Float) {
        rotation.value = value
    }

    fun setCornerRadius(value: Float) {
        cornerRadius.value = value
    }

    fun clearImageBitmap() {
        imageBitmap.value = null
    }




    /**
     * API 28 and later use ImageDecoder, older versions use MediaStore. Both results are copied to
     * a software ARGB_8888 bitmap, because ImageDecoder can return a hardware bitmap whose pixels
     * cannot be edited.
     */
    suspend fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap = withContext(Dispatchers.IO) {
        return@withContext if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
                .copy(Bitmap.Config.ARGB_8888, true) // Ensure mutability
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                .copy(Bitmap.Config.ARGB_8888, true) // Ensure mutability
        }
    }

    /**
     * The context must be a ComponentActivity, or the cast throws ClassCastException. onImageReady
     * is read when the callback fires, so a callback set after this call still receives the
     * result, and a null one drops it.
     */
    fun saveImageCanvas(context: Context, newBitmap: Bitmap) {
        val callback: (String) -> Unit = { image ->

            onImageReady?.invoke(image)


        }
        AlienUtils.saveBitmap(context as ComponentActivity, newBitmap, callback)

    }


}
