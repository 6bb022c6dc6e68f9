package com.ss.ffm

import com.ss.base.common.EventWrapper
import com.ss.common.util.ToastUtils2

import io.microshow.rxffmpeg.RxFFmpegSubscriber

import org.greenrobot.eventbus.EventBus

/**
 * Reports progress over EventBus and counts running tasks across all subscribers.
 */
abstract class FfmpegTaskSubscriber : RxFFmpegSubscriber() {

    // 57365 is the event code carrying the ffmpeg progress percentage
    override fun onProgress(progress: Int, progressTime: Long) {
        var progress = progress
        // Caps progress at 100; values below 0 pass through unchanged.
        if (progress > 100) {
            progress = 100
        }
        EventBus.getDefault().post(EventWrapper(57365, progress))
    }

    /**
     * Cancel, error and finish each decrement the count raised in onStart and dispose the
     * subscriber, so isDisposed tells an ended task from a running one.
     */
    override fun onCancel() {
        EventBus.getDefault().post(EventWrapper(57365, 0))
        ToastUtils2.show(R.string.cmm_cancel)
        runningTaskCount--
        dispose()
    }

    override fun onError(message: String) {
        EventBus.getDefault().post(EventWrapper(57365, 0))
        ToastUtils2.show(R.string.cmm_failed)
        runningTaskCount--
        dispose()
    }

    /**
     * handleFinish runs before the 100% event and the toast.
     */
    override fun onFinish() {
        handleFinish()
        EventBus.getDefault().post(EventWrapper(57365, 100))
        ToastUtils2.show(R.string.cmm_complete)
        runningTaskCount--
        dispose()
    }

    abstract fun handleFinish()

    override fun onStart() {
        super.onStart()
        runningTaskCount++
    }

    companion object {

        /**
         * Shared by all subscribers. A task that starts but never reaches cancel, error or finish
         * keeps isTaskRunning true.
         */
        var runningTaskCount = 0

        fun isTaskRunning(): Boolean {
            return runningTaskCount > 0
        }
    }
}
