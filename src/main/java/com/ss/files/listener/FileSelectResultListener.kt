package com.ss.files.listener

import com.ss.files.content.ZFileBean

/** Receives the files picked in the selector; null or empty when nothing was picked. */
interface FileSelectResultListener {
    fun onSelectResult(list: List<ZFileBean>?)
}
