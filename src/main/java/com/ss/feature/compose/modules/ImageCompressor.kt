/*
 * Builds a Compose screen where the user picks a gallery image, sets a JPEG quality with a slider,
 * has ImageCompressorViewModel compress it, and then views and shares the result from a bottom
 * sheet. The picker result fills the URI state. The compress button passes that URI and the
 * quality to the view model, whose callback stores the bitmap, raises the sheet flag and animates
 * the sheet open. Sharing re-encodes the bitmap into a cache file with saveSharedImage and opens a
 * chooser through shareBitmap. The four pieces of screen state are read and written only through
 * the private get and set helpers at the bottom.
 */
package com.ss.feature.compose.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.ss.common.util.CustomFileProvider
import com.ss.compose.ui.theme.XTheme
import com.ss.feature.compose.viewmodel.ImageCompressorViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterial3Api
fun ImageCompressorScreen(viewModel: ImageCompressorViewModel = viewModel()) {
    // These states are held with remember, so they last only as long as this composition. Writing
    // any of them recomposes whatever reads it.
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    // The starting value of 50 lies inside the slider's 10 to 100 range, so every quality passed
    // on stays a valid JPEG quality.
    val compressionQuality = remember { mutableStateOf(50) }
    val showBottomSheet = remember { mutableStateOf(false) }
    val compressedImage = remember { mutableStateOf<Bitmap?>(null) }
    val modalBottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // A cancelled pick is ignored, so the previous URI stays. An OK result with no data sets the
    // URI to null, which hides the preview.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            setImageUri(imageUri, data?.data)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(onClick = {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    imagePickerLauncher.launch(intent)
                }) {
                    Text("Select Image")
                }

                Spacer(modifier = Modifier.size(16.dp))

                // This label reads the state, so it updates as the slider moves.
                Text(text = "压缩质量: ${getCompressionQuality(compressionQuality)}%")

                // With steps = 0 the slider is continuous, and toInt truncates its value, so 57.8
                // is stored as 57.
                Slider(
                    value = getCompressionQuality(compressionQuality).toFloat(),
                    onValueChange = {
                        setCompressionQuality(compressionQuality, it.toInt())
                    },
                    valueRange = 10f..100f,
                    steps = 0)

                Spacer(modifier = Modifier.size(16.dp))

                // Nothing happens until an image is selected. In the callback the bitmap is stored
                // before the flag is raised, so the sheet has content on its first composition.
                Button(onClick = {
                    getImageUri(imageUri)?.let { uri ->
                        viewModel.compressImage(uri, getCompressionQuality(compressionQuality)) { bitmap ->
                            setCompressedImage(compressedImage, bitmap)
                            setShowBottomSheet(showBottomSheet, true)
                            // Setting the flag only adds ModalBottomSheet to the composition.
                            // show() then runs the open animation in the screen's scope.
                            coroutineScope.launch {
                                modalBottomSheetState.show()
                            }
                        }
                    }
                }) {
                    Text("Compress Image")
                }

                getImageUri(imageUri)?.let { uri ->
                    Image(
                        painter = rememberAsyncImagePainter(uri),
                        contentDescription = null,
                        modifier = Modifier
                            .size(150.dp)
                            .padding(16.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }

    // The sheet exists in the composition only while this flag is true.
    if (getShowBottomSheet(showBottomSheet)) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    // The hide animation runs first. invokeOnCompletion clears the flag
                    // afterwards, even if the job is cancelled, so the sheet is removed only after
                    // it has closed.
                    modalBottomSheetState.hide()
                }.invokeOnCompletion {
                    setShowBottomSheet(showBottomSheet, false)
                }
            },
            modifier = Modifier.wrapContentHeight(),
            sheetState = modalBottomSheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = Color(0xFFF4F5F6),
            dragHandle = { BottomSheetDefaults.DragHandle() },
            content = {
                BottomSheetContent(getCompressedImage(compressedImage)) {
                    // The quality used here is the slider's value at the moment of sharing. If the
                    // slider moved after compression, it can differ from the value given to
                    // compressImage. For example, compressing at 30 and then sliding to 80 shares
                    // a file encoded at 80.
                    getCompressedImage(compressedImage)?.let { bitmap ->
                        shareBitmap(bitmap, viewModel.getApplication<Application>(), getCompressionQuality(compressionQuality))
                    }
                }
            }
        )
    }
}

/**
 * Shows a success title, the bitmap if there is one, and a share button that only calls onShare.
 */
@Composable
fun BottomSheetContent(bitmap: Bitmap?, onShare: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "压缩成功！",
            style = XTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A null bitmap leaves just the title and the share button.
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        Button(onClick = onShare) {
            Text("分享图片")
        }
    }
}

/**
 * Setters like this one only assign the state's value. Any composable that reads it recomposes.
 */
private fun setCompressionQuality(state: MutableState<Int>, quality: Int) {
    state.value = quality
}

private fun setShowBottomSheet(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

// Writes the bitmap to the external cache and returns a content URI for it.
fun saveSharedImage(bitmap: Bitmap, context: Context, quality: Int): Uri {
    // The file name is fixed, so each share overwrites the file from the previous one.
    val file = File(context.externalCacheDir, "shared_image.jpg")
    val outputStream = FileOutputStream(file)
    // Re-encodes at the chosen JPEG quality, so the shared file's size follows the slider.
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    // The stream is flushed and closed before the URI is returned, so the full encoded image is on
    // disk when the chooser opens.
    outputStream.flush()
    outputStream.close()
    // The authority is the app's package name followed by ".fileprovider".
    return CustomFileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}

fun shareBitmap(bitmap: Bitmap, context: Context, quality: Int) {
    // The MIME type matches the JPEG format that saveSharedImage writes.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/jpeg"
        // saveSharedImage runs here while the intent is being built, so the file is written before
        // the chooser starts.
        putExtra(Intent.EXTRA_STREAM, saveSharedImage(bitmap, context, quality))
    }
    // The context may be the application, which needs a new task to start an activity.
    context.startActivity(Intent.createChooser(intent, "分享图片").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Getters like this one return the current value. A read inside a composable subscribes it to
 * later changes.
 */
private fun getImageUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

private fun getCompressionQuality(state: MutableState<Int>): Int {
    return state.value
}

/**
 * This accepts null, which clears the selection and removes the preview.
 */
private fun setImageUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

private fun getCompressedImage(state: MutableState<Bitmap?>): Bitmap? {
    return state.value
}

/**
 * This is called from the compression callback. The sheet reads the new value when it composes.
 */
private fun setCompressedImage(state: MutableState<Bitmap?>, bitmap: Bitmap?) {
    state.value = bitmap
}

/**
 * This controls whether ModalBottomSheet is part of the composition at all.
 */
private fun getShowBottomSheet(state: MutableState<Boolean>): Boolean {
    return state.value
}
