package com.ss.router.servicex

import com.alibaba.android.arouter.facade.template.IProvider

interface FFmpegService : IProvider {
    fun muxAudio(outputPath: String, name: String?)

    fun extractAudio(outputPath: String, name: String?)

    fun videoToGif(outputPath: String, name: String?, sWidth: Int, sHeight: Int, quality: Int)

    fun startDownload(videoDownloadUrl: String)
}
