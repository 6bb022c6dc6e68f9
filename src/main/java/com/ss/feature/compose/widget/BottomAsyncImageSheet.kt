/*
 * Shows an image from a URL in a modal bottom sheet, with a download button placed over its
 * bottom-end corner. Tapping the button downloads the URL through DownloadManager2, decodes the
 * downloaded file into a bitmap and writes it to the photo album as a PNG. A toast appears only
 * when that save succeeds. Nothing here closes the sheet during or after the download; closing is
 * left to onDismissRequest.
 */
package com.ss.feature.compose.widget

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ImageUtils
import download.DownloadCallback
import downloader.DownloadManager2
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import ui.resource.StringResourceProvider
import java.io.File

/**
 * 底部图片显示的BottomSheet
 *
 * @param url 图片URL
 * @param onDismissRequest 关闭回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomAsyncImageSheet(url: String, onDismissRequest: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        // Read inside the sheet content, so the click lambda passes this composition's context to
        // the download manager.
        val context = LocalContext.current

        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Fit scales the image to show all of it inside the padding, without cropping.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )

            FloatingActionButton(
                onClick = {
                    DownloadManager2.getInstance(context)
                        .download(context, url, object : DownloadCallback() {
                            // Only success is overridden here, so a failed download gives the user
                            // no message.
                            override fun onSuccess(url: String?, file: File?) {
                                super.onSuccess(url, file)
                                val bitmap = ImageUtils.getBitmap(file)
                                // The && short-circuits, so a null bitmap, for example from a
                                // missing or undecodable file, never reaches save2Album. A null
                                // return from save2Album also counts as not saved.
                                val saved = bitmap != null &&
                                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null
                                // This toast runs only when the bitmap was decoded and saved.
                                if (saved) {
                                    ToastUtils2.show(StringResourceProvider.instance.get(R.string.save_to_album))
                                }
                            }
                        })
                },
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(32.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Download,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}
