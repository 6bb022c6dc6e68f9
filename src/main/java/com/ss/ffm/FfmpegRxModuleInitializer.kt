/*
 * Runs through androidx.startup to switch RxFFmpeg into debug mode. It depends on no other
 * initializer and returns 0 as its result.
 */
package com.ss.ffm

import android.content.Context

import androidx.startup.Initializer

import io.microshow.rxffmpeg.RxFFmpegInvoke

class FfmpegRxModuleInitializer : Initializer<Int> {

    override fun create(context: Context): Int {
        RxFFmpegInvoke.getInstance().setDebug(true)
        println("FfmpegRxModuleInitializer init")
        return 0;
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
