/*
 * Sets mutableState back to a new DownloadProgress holding the default values.
 */
package com.ss.feature.viewmodel

internal suspend fun FlowViewModel.resetDownloadProgress() {
    mutableState.value = DownloadProgress(0L, -1L, false)
}
