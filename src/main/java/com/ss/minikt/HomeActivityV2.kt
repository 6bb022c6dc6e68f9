/*
 * Acts as a second home screen that first checks OpenGL support against the version
 * WxVideoFragment requires and closes with a toast if it is missing. Otherwise it sets up the
 * title bar, whose right icon opens MeFragmentV2 inside ToolActivity, and places WxVideoFragment
 * in the sample container. Event bus events whose data is a String open that string in
 * FeatureHtmlActivity.
 */
package com.ss.minikt

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.ToolActivity
import com.ss.base.common.BasePermissionActivity
import com.ss.base.common.EventWrapper
import com.ss.baseui.TitleBar
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.modules.html.FeatureHtmlActivity
import com.ss.feature.modules.me.MeFragmentV2
import com.ss.feature.modules.wx.WxVideoFragment
import com.ss.ztools.R

@Route(path = "/app/home2")
class HomeActivityV2: BasePermissionActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    lateinit var titleBar: TitleBar

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        if (isUnsupportedDevice()) {
            ToastUtils2.showRes(R.string.sorry_can_not_support)
            finish()
            // finish does not end onCreate, so this return keeps the title bar and fragment setup
            // from running on an unsupported device.
            return
        }

        titleBar = findViewById(R.id.titleBar)

        titleBar.setLeftActionDrawable(R.mipmap.ic_qr_code)
        titleBar.setRightActionDrawable(R.mipmap.ic_info_white_24dp)
        titleBar.setTitle(R.string.app_name_content)

        titleBar.setOnLeftImageClick{
        }

        titleBar.setOnRightImageClick{
            ToolActivity.startWithTitle(
                getSelf(),
                MeFragmentV2::class.java,
                true,
                getStringRes(R.string.me_about)
            )
        }

        val supportFragmentManager = this.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        val wxVideoFragment: WxVideoFragment = WxVideoFragment()
        // The class's simple name serves as the fragment tag, so it can later be found with
        // findFragmentByTag.
        transaction.replace(R.id.sample_container, wxVideoFragment, WxVideoFragment::class.java.simpleName)
        transaction.commit()
    }

    fun isUnsupportedDevice():Boolean = !StringUtils.isOpenGLContextSupported(WxVideoFragment.requiredGlVersion())

    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        // Null events, or data that is not a String, give null here and nothing is opened.
        val sourcePath = eventWrapper?.getData() as? String
        sourcePath?.let {
            FeatureHtmlActivity.start(getSelf(), it)
        }
    }
}
