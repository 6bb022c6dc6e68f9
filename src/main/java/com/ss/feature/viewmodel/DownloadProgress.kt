/*
 * Mutable download counters that default to zero bytes read, a total of -1 and not succeeded.
 */
package com.ss.feature.viewmodel

data class DownloadProgress(
        var bytesRead: Long = 0L,
        var totalBytes: Long = -1L,
        var succeed: Boolean = false
)
