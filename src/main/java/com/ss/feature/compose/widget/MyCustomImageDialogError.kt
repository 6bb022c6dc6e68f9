/*
 * Handles a failed image load by logging a fixed message under "AsyncImage".
 */
package com.ss.feature.compose.widget

import coil.compose.AsyncImagePainter
import logging.Logger

private fun MyCustomImageDialogError(it: AsyncImagePainter.State.Error) {
    Logger.log("AsyncImage", "failed")
}
