/*
 * Shows the app's version name and version code, read through DeviceInfo, next to localized
 * labels, with a back button that closes the screen. The companion start() opens this screen from
 * any BaseActivity.
 */
package com.ss.nima.module.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.AboutBinding
import com.ss.base.common.BaseActivity
import com.ss.common.util.DeviceInfo
import com.ss.nima.R

class AboutUsActivity : BaseActivity() {
    private lateinit var vb: AboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = AboutBinding.bind(contentView)

        setupViews()
    }

    private fun setupViews() {
        vb.ivBack.setOnClickListener(this::onBackClick)

        val di = DeviceInfo(this)
        // Each line is the label, a full-width colon, and the value from DeviceInfo joined as one
        // string; no formatting is applied to the value.
        vb.tvVersion.setText(this.getStringRes(R.string.cmm_version) + "：" + di.appVersionName)
        vb.tvVersionCode.setText(this.getStringRes(R.string.cmm_version_code) + "：" + di.appVersion)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.transparent
    }

    companion object {
        /**
         * Uses an explicit intent with no extras, so the screen's content depends only on
         * DeviceInfo and resources.
         */
        fun start(baseActivity: BaseActivity) {
            val intent = Intent()
            intent.setClass(baseActivity, AboutUsActivity::class.java)
            baseActivity.startActivity(intent)
        }
    }
}
