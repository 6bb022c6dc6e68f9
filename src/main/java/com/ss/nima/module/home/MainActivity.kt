/*
 * Main screen at route "/nima/main". It hosts two delegates over the content view, and the app
 * exits only on a second back press within 500 ms. It observes the shared ElapsedTimer and turns
 * each eventLive value into a FileDownloadEntity saved through HtmlViewModel. A non-exported
 * receiver copies the "text" extra of "msg" and "home" broadcasts to the clipboard. onCreate does
 * this setup and posts event code 45064, and onDestroy stops the timer and unregisters the
 * receiver.
 */
package com.ss.nima.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.timer.ElapsedTimer
import com.ss.base.common.BaseActivity
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.bean.FileDownloadEntity
import com.ss.nima.delegate.BlankDelegate
import com.ss.nima.delegate.MainTabDelegate
import com.ss.nima.viewmodel.HtmlViewModel
import logging.Logger
import java.util.Date

@Route(path = "/nima/main")
class MainActivity : BaseActivity() {

    /**
     * Epoch milliseconds of the last back press that showed the hint, where 0 means none yet.
     */
    private var lastBackPressTime: Long = 0L

    private lateinit var exportDelegate: MainTabDelegate
    private lateinit var clipDelegate: BlankDelegate

    private var htmlViewModel: HtmlViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onHandleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 监听返回键事件，触发退出提示效果
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 双击返回键则退出应用
            val date = Date()
            exitOnDoubleBack(date.time)
            // Consuming back stops the default handling, so only exitOnDoubleBack decides whether
            // to finish.
            return true
        }
        return false
    }

    private fun exitOnDoubleBack(backTime: Long) {
        // Presses at 10000 and 10300 differ by 300, so the activity finishes. Presses at 10000 and
        // 10600 show the toast again and move the reference to 10600.
        if (backTime - lastBackPressTime < 500L) {
            finish()
        } else {
            lastBackPressTime = backTime
            ToastUtils2.show(R.string.back_two_exit_app)
        }
    }

    private fun initDelegates() {
        exportDelegate = MainTabDelegate(this)
        // Both delegates attach to the same contentView.
        exportDelegate.setRootView(contentView)

        clipDelegate = BlankDelegate(this)
        clipDelegate.setRootView(contentView)
    }

    private fun initObservers() {
        // Started here and stopped in onDestroy, and the observers below are tied to this
        // activity's lifecycle.
        ElapsedTimer.getShared().start()
        ElapsedTimer.getShared().textLive.observe(self) {
            Logger.log("ttt 收到新的复制操作")
        }

        ElapsedTimer.getShared().elapsedLive.observe(self) { data ->
        }

        ElapsedTimer.getShared().eventLive.observe(self) { data ->
            val download = FileDownloadEntity().apply {
                name = data.param1
                link = data.param2
                downloadPath = data.param3
                createTime = System.currentTimeMillis()
                updateTime = System.currentTimeMillis()
            }
            htmlViewModel!!.saveDownload(download)
        }
    }

    private var receiver: BroadcastReceiver? = null

    private fun registerReceiver2() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("msg")
        intentFilter.addAction("home")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val action = intent.action
                val msg = intent.getStringExtra("text")
                // Any non-null registered action copies the same "text" extra, whether "msg" or
                // "home".
                if (action == null) {
                    return
                }

                ClipboardUtils.copyToClipboard(this@MainActivity, msg)
            }
        }

        registerReceiver(
            receiver,
            intentFilter,
            RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initObservers()
        initViewModel()
        initDelegates()
        registerReceiver2()
        // Builds the tab pages (MainTabDelegate waits for this event).
        postEventCode(45064)
    }

    override fun onDestroy() {
        super.onDestroy()

        ElapsedTimer.getShared().stop()
        // Pairs with registerReceiver2 from onCreate.
        unregisterReceiver(receiver)
    }

    private fun initViewModel() {
        htmlViewModel = ViewModelProvider(self).get(HtmlViewModel::class.java)
    }
}
