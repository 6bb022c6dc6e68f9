package com.ss.feature.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a download's progress as a flow.
 */
open class FlowViewModel : ViewModel() {
    val mutableState = MutableStateFlow(DownloadProgress())
}
