/*
 * Requests file permission when created, and opens SuperActivity once the event bus delivers code
 * 45061.
 */
package com.ss.files.app

import android.content.Intent
import android.os.Bundle
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.files.R
import com.ss.files.app.super_.SuperActivity
import com.ss.files.delegate.FilePermissionDelegate

class MainActivity : BaseActivity() {
    lateinit var filePermissionDelegate: FilePermissionDelegate

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePermissionDelegate = FilePermissionDelegate(self)
        filePermissionDelegate.requestPermission(contentView)
    }

    override fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(wrapper)
        // The safe call makes a null wrapper compare unequal, so a null event is ignored.
        if (wrapper?.getEventCode() == 45061) {
            startActivity(Intent(this, SuperActivity::class.java))
        }
    }


}
