/*
 * Takes a stream link, either typed in or passed as the "param" argument, and has FFmpeg save it
 * as an MP4 file in the video directory. The download button does nothing but show a toast while
 * another FFmpeg task is running. Otherwise checkAndDownload validates the text and hands it to
 * downloadM3u8. That method builds an HLS command and subscribes a FfmpegTaskSubscriber that shows
 * a toast and starts a media scan when the task finishes. Progress comes separately over the event
 * bus and moves the progress bar.
 */
package com.ss.ffm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.base.common.EventWrapper
import com.ss.common.BaseContextApplication
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.ffm.FfmpegCommands
import com.ss.ffm.FfmpegTaskSubscriber
import com.ss.ffm.R
import io.microshow.rxffmpeg.RxFFmpegInvoke
import app.base.LazyDataFragment
import databinding.FragmentDownloadM3u8Binding
import java.util.UUID

class DownloadM3u8Fragment : LazyDataFragment() {

    private lateinit var viewBinding: FragmentDownloadM3u8Binding

    private var url: String? = ""

    override val layoutId: Int
        get() = R.layout.fragmant_download_m3u8

    override fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDownloadM3u8Binding.inflate(inflater)
        return viewBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If "param" is missing or is not a String, the safe cast yields null and the field is
        // left empty.
        url = arguments?.get("param") as? String
        viewBinding.etUrl.text = url ?: ""
        viewBinding.btnDownload.setOnClickAction {
            if (FfmpegTaskSubscriber.isTaskRunning()) {
                ToastUtils2.showToast(R.string.please_wait_last_cmd_finish)
                return@setOnClickAction
            }
            checkAndDownload()
        }
    }

    fun downloadM3u8(link: String) {
        // A random UUID gives each run its own output name, in the form videoDir + "mv_" + uuid +
        // ".mp4".
        val videoFileName = PathUtils.videoDir + "mv_" + UUID.randomUUID() + ".mp4"
        // The application context is captured now, because handleFinish runs later and calling
        // requireContext there would throw if the fragment had been detached.
        val appContext = requireContext().applicationContext
        val ffmpegTaskSubscriber = object : FfmpegTaskSubscriber() {
            override fun onError(message: String) {
                ToastUtils2.showToast(message)
            }

            override fun handleFinish() {
                ToastUtils2.showToast(R.string.cmm_cache_success)
                // The media scan is given the generated file name.
                AlienUtils.scanMediaFile(appContext, videoFileName)
            }
        }

        val commands = FfmpegCommands.buildHlsCommand(link, videoFileName)
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(ffmpegTaskSubscriber)
    }

    fun checkAndDownload() {
        val url = viewBinding.etUrl.text.toString()
        // This check rejects any text that does not start with "http", including an empty field,
        // with the illegal-URL toast. An "https" link passes because it shares that prefix.
        if (!url.startsWith("http")) {
            ToastUtils2.showToast(BaseContextApplication.getResourceString(R.string.cmm_un_legal_url))
            return
        }
        if (StringUtils.isNotEmpty(url)) {
            downloadM3u8(url)
            // This toast appears as soon as the task is subscribed, not when the download
            // finishes.
            ToastUtils2.showToast(BaseContextApplication.getFormattedResourceString(R.string.v_download_m3u8_holder, url))
        } else {
            ToastUtils2.showToast(R.string.cmm_input_cannot_empty)
        }
    }

    override fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(wrapper)
        // progress updates arrive with event code 57365
        if (wrapper != null && wrapper.eventCode == 57365) {
            // Data that is not an Int sets the bar to 0.
            viewBinding.progressBar.progress = wrapper.data as? Int ?: 0
        }
    }

}
