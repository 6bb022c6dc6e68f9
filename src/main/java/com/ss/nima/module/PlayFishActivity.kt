package com.ss.nima.module

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.common.util.ClipboardUtils
import com.ss.nima.R
import com.ss.nima.delegate.HtmlPageDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/nima/playFish")
class PlayFishActivity : BaseActivity() {

    companion object

    private lateinit var receiver: BroadcastReceiver
    private lateinit var webViewDelegate: HtmlPageDelegate
    private val scope = CoroutineScope(Dispatchers.Main)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewDelegate =  HtmlPageDelegate(self, true).apply {
            bindView(self.contentView, "")
            setPageFinishedCallback {
                scope.launch {
                    delay(5000)
                    webViewDelegate.showPageText(it)
                }
            }
        }

        val filter = IntentFilter().apply {
            addAction("zhihu")
            addAction("close")
            addAction("msg")
            addAction("get_clip")
            addAction("set_clip")
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context, intent: Intent
            ) {
                val action = intent.action ?: return
                val index = intent.getIntExtra("index", 0)
                val text = intent.getStringExtra("text")
                Log.d(
                    "调试",
                    "onReceive: Action: ${intent.action} index: $index text: $text"
                )
                when (action) {
                    "close" -> goHome(text)
                    "zhihu" -> sendToWebView(text)
                    "get_clip" -> {
                        resultCode = Activity.RESULT_OK
                        resultData = ClipboardUtils.getText(self)
                    }
                    "set_clip" -> {
                        resultCode = Activity.RESULT_OK
                        ClipboardUtils.copyToClipboard(self, text)
                        resultData = "copied to phone"
                    }
                }
            }
        }
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    private fun sendToWebView(text: String?) {
        webViewDelegate.loadUrl2(text)
    }

    private fun goHome(text: String?) {
        val i = Intent(Intent.ACTION_MAIN)
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    override fun getLayoutId(): Int = R.layout.activity_desktop_window

}
