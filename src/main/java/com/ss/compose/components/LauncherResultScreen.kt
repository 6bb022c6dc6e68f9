package com.ss.compose.components

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter

@Composable
fun GetContentExample() {
    // Registers a content picker launcher that stores the chosen Uri.
    val selectedImageUri =  remember {
        // remember keeps the Uri across recompositions only; it is not saved, so a configuration
        // change resets it to null.
        mutableStateOf<Uri?>(value = null)
    }

    // On cancel, GetContent delivers a null Uri, so cancelling clears any image already chosen
    // rather than keeping it.
    val singlePhotoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = {
            updateImageUri(state = selectedImageUri, uri = it)
        }
    )

    Column {
        val context = LocalContext.current
        val imageUri = getImageUri(state = selectedImageUri)
        LaunchedEffect(imageUri) {
            if (imageUri != null) {
                Toast.makeText(context, imageUri.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Button that opens the content picker.
        Button(
            onClick = {
                // Launch the content picker and let the user choose only images.
                singlePhotoPickerLauncher.launch("image/*")
            },
        ) { Text("Load Image") }

        // Image view that shows the selected image.
        Image(
            painter = rememberAsyncImagePainter(model = getImageUri(state = selectedImageUri)),
            contentDescription = "My Image",
        )
    }
}
private fun setImageUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

private fun getImageUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

private fun updateImageUri(state: MutableState<Uri?>, uri: Uri?) {
    setImageUri(state = state, uri = uri)
}

@Composable
fun TakePictureExample() {
    // Registers a camera preview launcher that stores the captured bitmap.
    val selectedImageBitmap = remember {
        // Held only in memory, so the bitmap is lost when the composable leaves composition or the
        // activity is recreated.
        mutableStateOf<Bitmap?>(value = null)
    }

    // TakePicturePreview yields a small preview Bitmap, or null on cancel; null replaces the
    // earlier picture and the Image below is then not composed.
    val singlePhotoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicturePreview(),
        onResult = { it ->
            selectedImageBitmap.value = it
        }
    )

    Column {
        // Button that opens the camera.
        Button(
            onClick = {
                // Launch the camera to take a preview picture.
                singlePhotoPickerLauncher.launch(null)
            },
        ) { Text("Load Image") }

        // Check if selectedImageBitmap is not null, then show it
        selectedImageBitmap.value?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
