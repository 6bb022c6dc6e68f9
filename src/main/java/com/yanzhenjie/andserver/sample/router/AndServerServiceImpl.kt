/*
 * Provides AndServerService under an ARouter path. init keeps the given context, and
 * openAndServerPage uses it to start AndServerPageActivity with a localized title. Before init, or
 * after init with null, opening does nothing.
 */
package com.yanzhenjie.andserver.sample.router

import android.content.Context
import server.AndServerPageActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.ToolActivity
import com.ss.common.BaseContextApplication
import com.ss.router.servicex.AndServerService
import com.yanzhenjie.andserver.sample.R

@Route(path = "/server/andServerPage")
class AndServerServiceImpl : AndServerService {
    private var context: Context? = null
    override fun openAndServerPage() {
        if (context != null) {
            ToolActivity.startWithTitle(context!!,
                AndServerPageActivity::class.java, true,
                BaseContextApplication.getResourceString(R.string.cmm_and_server))
        }
    }

    override fun init(context: Context?) {
        this.context = context
    }
}
