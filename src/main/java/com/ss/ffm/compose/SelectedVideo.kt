package com.ss.ffm.compose

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Launches a pick intent for videos from external storage as soon as it is composed.
@Composable
fun SelectedVideoV1(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    callback: () -> Unit
) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply {
        type = "video/*"
    }
    activityResultLauncher.launch(intent)
}

// Shows a centered text button that asks the launcher for video content.
@Composable
fun selectedVideoV2(
    activityResultLauncher: ActivityResultLauncher<String>
) {
    // The Box fills the available space, which is what centres the wrap-content button.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TextButton(
            modifier = Modifier.wrapContentSize(),
            onClick = {
                activityResultLauncher.launch("video/*")
            },
            content = ComposableSingletons.SelectedVideoKt.textButtonContent
        )
    }
}
