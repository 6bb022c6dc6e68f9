/*
 * Ties a key and a flag to a DownloadProgress, and each instance built without one gets its own
 * new DownloadProgress.
 */
package com.ss.feature.bean

data class DownloadState(
    var flag: Boolean =false,
    var key: String ="",
    var progress: DownloadProgress= DownloadProgress(

)
)
