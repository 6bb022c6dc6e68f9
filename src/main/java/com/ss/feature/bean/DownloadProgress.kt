/*
 * Download byte counter; totalBytes starts at -1 and succeed starts at false.
 */
package com.ss.feature.bean

data class DownloadProgress(
     var bytesRead: Long = 0,
     var totalBytes:Long = -1,
     var succeed:Boolean = false
)
