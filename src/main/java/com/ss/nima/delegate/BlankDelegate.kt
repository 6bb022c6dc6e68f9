/*
 * Has no behaviour of its own: setRootView runs the superclass setup, then calls the empty
 * initData hook.
 */
package com.ss.nima.delegate

import android.view.View
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity

/**
 * 占位的一个代理
 */
class BlankDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    override fun setRootView(view: View?) {
        super.setRootView(view)
        initData()
    }

    fun initData(){

    }
}
