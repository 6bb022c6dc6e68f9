/*
 * Holds the image editor's settings as Compose MutableState fields, so the canvas recomposes
 * whenever a setter changes one. It also loads a picked image from a Uri and hands a finished
 * bitmap to a save helper. Loading runs updateBitmapFromUri, then getBitmapFromUri on the IO
 * dispatcher, then back in viewModelScope publishes both the ImageBitmap for display and the
 * mutable Bitmap. Saving passes an ImageSaveCallback wrapping this model, so the result string
 * reaches whatever imageSavedCallback holds when the save reports back.
 */
package com.ss.feature.compose.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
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
    enum class ImageDialogState {
        NONE, ASPECT_RATIO, BORDER, CROP, BLUR, BRIGHTNESS, ROTATE, FILTER, TEXT, STICKER, DRAW
    }

    /**
     * This is read only when a save reports its result, so it can be set or replaced after
     * saveImageCanvasV2 is called.
     */
    var imageSavedCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    val dialogState = mutableStateOf(ImageDialogState.NONE)
    val layoutCoordinates = mutableStateOf<LayoutCoordinates?>(null)
    val visible = mutableStateOf(true)
    var cachePath: String = ""
    var cacheName: String = ""
    var imageUri = ""

    val selectedTab: MutableState<Int> = mutableStateOf(0)
    val selectedSubTab: MutableState<Int> = mutableStateOf(0)
    /**
     * This is the same MutableState object as selectedTab, so writing either one changes both.
     */
    val currentTab: MutableState<Int> = selectedTab

    /**
     * These are indexed by gradientIndex. Lists with two equal stops draw a solid colour, and the
     * last list ends on the colour it starts with, so the sweep's start and end meet on the same
     * colour.
     */
    val gradients = listOf<Brush>(
        Brush.sweepGradient(colors = listOf(Color.White, Color.White)),
        Brush.sweepGradient(colors = listOf(Color.Black, Color.Black)),
        Brush.sweepGradient(colors = listOf(Color.Gray, Color.Gray)),
        Brush.sweepGradient(colors = listOf(Color.LightGray, Color.LightGray)),
        Brush.sweepGradient(colors = listOf(Color.DarkGray, Color.DarkGray)),
        Brush.sweepGradient(colors = listOf(Color.White, Color.Black)),
        Brush.sweepGradient(colors = listOf(Color.Gray, Color.LightGray)),
        Brush.sweepGradient(colors = listOf(Color.Red, Color.Red)),
        Brush.sweepGradient(colors = listOf(Color.Green, Color.Green)),
        Brush.sweepGradient(colors = listOf(Color.Blue, Color.Blue)),
        Brush.sweepGradient(colors = listOf(Color.Red, Color.Green, Color.Blue)),
        Brush.sweepGradient(
            colors = listOf(
                Color(0xFF9575CD),
                Color(0xFFBA68C8),
                Color(0xFFE57373),
                Color(0xFFFFB74D),
                Color(0xFFFFF176),
                Color(0xFFAED581),
                Color(0xFF4DD0E1),
                Color(0xFF9575CD)
            )
        ),
    )
    /**
     * The canvas uses this as its blur radius in dp, so 0 leaves the image sharp.
     */
    val borderWidth = mutableStateOf(0f)
    val imagePainter: MutableState<ImageBitmap?> = mutableStateOf(null)
    val bitmap: MutableState<Bitmap?> = mutableStateOf(null)
    val scale = mutableStateOf(1f)
    /**
     * The canvas reads this as the border's width in dp.
     */
    val cornerRadius = mutableStateOf(16f)
    val gradientIndex = mutableStateOf(0)
    /**
     * The canvas reads this, times diff, as the border's corner radius.
     */
    val padding = mutableStateOf(16f)
    /**
     * The canvas reads this, times diff, as the clip's corner radius.
     */
    val strokeWidth = mutableStateOf(16f)
    /**
     * This multiplies R, G and B in the canvas colour matrix; 1 leaves colours as they are.
     */
    val alpha = mutableStateOf(1f)
    // Added to R, G and B in 0..255 units by the screen's colour matrix
    val brightness = mutableStateOf(0f)
    /**
     * The canvas colour matrix adds this offset to R, G and B; 0 adds nothing.
     */
    val blur = mutableStateOf(0f)
    val flipped = mutableStateOf(false)
    fun setScale(newScale: Float) {
        // The aspectRatio modifier requires a ratio above zero, so 0 becomes 0.001 and 5000
        // becomes 1000.
        val clamped = newScale.coerceIn(0.001f, 1000f)
        scale.value = clamped
    }

    // Function to update bitmap from URI asynchronously
    fun updateBitmapFromUri(context: Context, uri: Uri?) {
        // Decoding runs on the IO dispatcher inside getBitmapFromUri; the states are updated afterwards
        viewModelScope.launch {
            // A null uri skips decoding and leaves bmp null.
            val bmp = uri?.let { getBitmapFromUri(context, it) }

            // When decoding fails, imagePainter keeps its previous image, while bitmap below is
            // still set to null.
            if (bmp != null) {
                imagePainter.value = bmp.asImageBitmap()
            }
            bitmap.value = bmp
            // imageUri is updated whenever a uri was given, even if decoding returned null.
            if (uri != null) {
                imageUri = uri.toString()
            }
        }
    }
    fun setBorderWidth(newBorderWidth: Float) {
        borderWidth.value = newBorderWidth
    }

    fun setPadding(newPadding: Float) {
        padding.value = newPadding
    }

    fun setCornerRadius(newCornerRadius: Float) {
        cornerRadius.value = newCornerRadius
    }

    fun setBlur(newBlur: Float) {
        blur.value = newBlur
    }

    fun setFlipped(newFlipped: Boolean) {
        flipped.value = newFlipped
    }

    fun setAlpha(newAlpha: Float) {
        alpha.value = newAlpha
    }

    fun setStrokeWidth(newStrokeWidth: Float) {
        strokeWidth.value = newStrokeWidth
    }

    fun clearImagePainter() {
        imagePainter.value = null
    }

    /**
     * The result is a mutable ARGB_8888 copy of the decoded image, or null if anything throws.
     */
    private suspend fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                // ImageDecoder is available from API 28; older devices use the MediaStore call
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, uri)
                    // ImageDecoder may return a hardware-backed, immutable bitmap, so copying with
                    // mutable set to true gives an editable ARGB_8888 bitmap.
                    ImageDecoder.decodeBitmap(source)
                        .copy(Bitmap.Config.ARGB_8888, true)
                } else {
                    (MediaStore.Images.Media.getBitmap(
                        context.contentResolver,
                        uri
                    ))
                        .copy(Bitmap.Config.ARGB_8888, true)
                }
            } catch (e: Exception) {
                // updateBitmapFromUri treats any decode error the same as a missing uri.
                null
            }
        }
    }

    fun saveImageCanvasV2(context: Context, bitmap: Bitmap) {
        // The cast throws ClassCastException unless context is a ComponentActivity.
        AlienUtils.savePhoto(context as ComponentActivity, bitmap, ImageSaveCallback(this))
    }
}
