/*
 * Shows a board web page: HtmlPageDelegate loads the URL from UrlBuilder.buildBdUrl into the
 * content view. Above it, a transparent title bar with a black title and a back arrow finishes the
 * activity when tapped.
 */
package com.ss.nima.module.me

import android.os.Bundle
import android.view.View
import com.ss.base.common.BaseActivity
import com.ss.baseui.TitleBar
import com.ss.nima.R
import com.ss.nima.delegate.HtmlPageDelegate
import app.config.UrlBuilder

class BoardActivity : BaseActivity() {
    private lateinit var delegate: HtmlPageDelegate

    private fun setupDelegate() {
        delegate = HtmlPageDelegate(self)

        val url = UrlBuilder.buildBdUrl()
        delegate.bindView(contentView, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, which the delegate relies on for the content view that
        // bindView fills with the page.
        setupDelegate()

        val toolbar = findView<TitleBar>(R.id.titleBar)
        toolbar.setBackgroundColor(getColorCompat(R.color.transparent))
        toolbar.setTitle(getStringRes(R.string.me_me_board))
        toolbar.setTitleColorRes(R.color.black)
        toolbar.setLeftActionDrawable(R.mipmap.ic_arrow_back_black_24dp)
        toolbar.setOnLeftImageClick(this::onBackClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.nn_layout_activity_board
    }

    /**
     * Transparent, matching the transparent title bar background set in onCreate.
     */
    override fun getStatusBarColorRes(): Int {
        return R.color.transparent
    }

    override fun isStatusBarTintEnabled(): Boolean {
        return true
    }
}
