/*
 * Handles a successful image load by logging a fixed message under "AsyncImage".
 */
package com.ss.feature.compose.widget

import coil.compose.AsyncImagePainter
import logging.Logger

private fun MyCustomImageDialogSuccess(it: AsyncImagePainter.State.Success) {
    Logger.log("AsyncImage", "success")
}
