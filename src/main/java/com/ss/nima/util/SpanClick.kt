/*
 * Adds SpanUtils helpers that span every match of a text, and View click listeners for double and
 * throttled clicks, each keeping its own last-click time inside its listener.
 */
package com.ss.nima.util

import android.text.Spannable
import android.view.View
import app.span.RichText
import com.blankj.utilcode.util.SpanUtils

fun SpanUtils.setSpan2(span: Any, start: Int, end: Int) {
    // Empty or reversed ranges are skipped.
    if (start >= end) return
    this.get().setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}


fun SpanUtils.applySpans(textToSpan: CharSequence, getSpan: RichText.SpanFactory): SpanUtils {
    // 空文本会在同一位置无限匹配
    if (textToSpan.isEmpty()) return this
    var idx = 0
    while (idx != -1) {
        val getStr = this.get().toString()
        idx = getStr.indexOf(textToSpan.toString(), idx)
        if (idx == -1) break
        val p = getSpan.getSpan()
        setSpan2(p, idx, idx + textToSpan.length)
        // The search resumes past the match, so overlaps are skipped: in "aaa", the text "aa" is
        // spanned only at index 0.
        idx += textToSpan.length
    }
    return this
}


/**
 * 双击事件：两次点击间隔小于500毫秒时回调
 */
fun View.setOnDoubleClick(callback: () -> Unit) {
    val TIME_INTERVAL = 500L//时间间隔变量
    var lastClickTime = 0L//上次点击的时间
    this.setOnClickListener {
        val curClickTime = System.currentTimeMillis()//当前点击的时间
        // Each fired click also resets the time, so a third quick click fires again.
        if ((curClickTime - lastClickTime) < TIME_INTERVAL) {
            lastClickTime = curClickTime
            callback()//回调
        } else lastClickTime = curClickTime
    }
}
fun View.setOnThrottledClick(callback: () -> Unit) {
    var lastClickTime=0L
    setOnClickListener {
        // 只允许500毫秒内单击一次
        val curClickTime = System.currentTimeMillis()
        // Dropped clicks also reset the time, so clicks every 300 ms after the first never fire.
        if ((curClickTime - lastClickTime) < 500L) {
            lastClickTime = curClickTime
            return@setOnClickListener
        }
        lastClickTime = curClickTime
        callback()
    }
}
