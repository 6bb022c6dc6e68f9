/*
 * Implements FFmpegService as an ARouter service that runs ffmpeg jobs through RxFFmpegInvoke.
 * muxAudio, videoToGif and extractAudio each build a command from FfmpegCommands using the input
 * name and outputPath, run it as an Rx stream, and handle completion through an
 * FfmpegTaskSubscriber. When a job finishes, the subscriber shows a completion toast and rescans
 * PathUtils.videoDir. The context set by init is shared by those finish handlers and by
 * startDownload.
 */
package com.ss.ffm.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.ffm.FfmpegCommands
import com.ss.ffm.FfmpegTaskSubscriber
import com.ss.ffm.R
import com.ss.ffm.fragment.DownloadM3u8Activity
import com.ss.router.servicex.FFmpegService
import io.microshow.rxffmpeg.RxFFmpegInvoke

@Route(path = "/ffmpeg/ffmpegRxPage")
class FFmpegRxServiceImpl : FFmpegService {
    /**
     * Null until init() is called. Without it, finish handlers still toast but skip the media
     * scan, and startDownload does nothing.
     */
    var context: Context? = null
        private set

    override fun muxAudio(outputPath: String, name: String?) {
        // When name is null, command is null and that null is handed to runCommandRxJava as is.
        val command = name?.let { FfmpegCommands.buildMuxCommand(it, outputPath) }
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
            .subscribe(object : FfmpegTaskSubscriber() {
                // Every command here scans the same PathUtils.videoDir folder when it
                // finishes.
                override fun handleFinish() {
                    ToastUtils2.show(R.string.cmm_complete)
                    context?.let { AlienUtils.scanMediaFile(it, PathUtils.videoDir) }
                }
            })
    }

    override fun videoToGif(
        outputPath: String, name: String?, sWidth: Int, sHeight: Int, quality: Int
    ) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(
            name?.let {
                // The name comes from the let receiver, so this builder runs only for a non-null
                // name; the size and quality arguments are passed through unchanged.
                FfmpegCommands.buildScaleCommand(it, outputPath, 0, 0, sWidth, sHeight, quality)
            }
        ).subscribe(object : FfmpegTaskSubscriber() {
            override fun handleFinish() {
                ToastUtils2.show(R.string.cmm_complete)
                context?.let { AlienUtils.scanMediaFile(it, PathUtils.videoDir) }
            }
        })
    }

    override fun extractAudio(outputPath: String, name: String?) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(
            name?.let { FfmpegCommands.buildAudioExtractCommand(it, outputPath, 0, 0) }
        ).subscribe(object : FfmpegTaskSubscriber() {
            override fun handleFinish() {
                ToastUtils2.show(R.string.cmm_complete)
                context?.let { AlienUtils.scanMediaFile(it, PathUtils.videoDir) }
            }
        })

    }

    override fun startDownload(videoDownloadUrl: String) {
        // Opens DownloadM3u8Activity with the URL through the context stored by init.
        context?.let { DownloadM3u8Activity.start(it, videoDownloadUrl) }
    }

    /**
     * Passing null here clears any previously stored context.
     */
    override fun init(context: Context?) {
        this.context = context
    }
}
