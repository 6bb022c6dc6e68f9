/*
 * Shows an about-me screen whose main content is a web page that HtmlPageDelegate loads into the
 * content view, plus a debug settings button that is normally hidden. Whether the button is shown
 * is read from the MMKV store "ShareDataSP" in onCreate. A long press on the rv_long_press view,
 * or an event bus event with a matching code, flips that state, and each flip is written back so
 * it lasts across launches. Tapping the button opens a password input dialog. NDKUtil checks the
 * entered text, and on success AdminEntryActivity starts; otherwise a "no auth" toast appears.
 */
package com.ss.nima.module.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.binding.DebugSettingsBinding
import cache.MmkvStore
import com.ss.base.common.BasePermissionActivity
import com.ss.base.common.EventWrapper
import com.ss.baseui.TitleBar
import com.ss.common.NDKUtil
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.delegate.HtmlPageDelegate
import com.ss.nima.module.debug.AdminEntryActivity
import app.config.UrlBuilder
import dialog.DialogController
import app.dialog.DialogManager

class AboutMeActivity : BasePermissionActivity() {

    /**
     * Starts true, but onCreate replaces it with the stored flag before any toggle can run, so the
     * stored value (false when absent) sets the first state.
     */
    private var debugSettingsVisible = true
    private lateinit var vb: DebugSettingsBinding
    private lateinit var delegate: HtmlPageDelegate

    private fun setupDelegate() {
        delegate = HtmlPageDelegate(self)

        val url = UrlBuilder.buildMeUrl()
        delegate.bindView(contentView, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before the visibility and click listener lines below use vb; it
        // binds the content view after super.onCreate has run.
        vb = DebugSettingsBinding.bind(contentView)
        setupDelegate()

        val shareSP = MmkvStore.getStore("ShareDataSP")
        debugSettingsVisible = shareSP.getBoolean("SHOW_DEBUG_SETTINGS_BUTTON", false)
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        vb.debugSettingsBtn.visibility = if (debugSettingsVisible) View.VISIBLE else View.GONE
        vb.debugSettingsBtn.setOnClickListener(this::onSettingsClick)

        val toolbar = findView<TitleBar>(R.id.titleBar)
        toolbar.setBackgroundColor(getColorCompat(R.color.transparent))
        toolbar.setTitle(getStringRes(R.string.cmm_about_me))
        toolbar.setTitleColorRes(R.color.black)
        toolbar.setLeftActionDrawable(R.mipmap.ic_arrow_back_black_24dp)
        toolbar.setOnLeftImageClick(this::onBackClick)

        findView<View>(R.id.rv_long_press).setOnLongClickListener(this::onDebugSettingsLongPress)
    }
    /**
     * Returning true consumes the long press, so it does not also count as a normal click on that
     * view.
     */
    private fun onDebugSettingsLongPress(v: View): Boolean {
        ToastUtils2.showToast(getStringRes(R.string.cmm_debug_settings))
        toggleDebugSettings()
        return true
    }

    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        if (event == null) return
        // Only this exact code toggles the button; every other event is handled only by the base
        // class call above.
        if (event.eventCode == 57356) {
            toggleDebugSettings()
        }
    }

    /**
     * Updates the field, the view and the store together, so all three stay in step. For example,
     * if the button is visible, it becomes hidden and false is saved, and the next onCreate starts
     * hidden.
     */
    private fun toggleDebugSettings() {
        debugSettingsVisible = !debugSettingsVisible
        vb.debugSettingsBtn.visibility = if (debugSettingsVisible) View.VISIBLE else View.GONE
        val shareSP = MmkvStore.getStore("ShareDataSP")
        shareSP.putBoolean("SHOW_DEBUG_SETTINGS_BUTTON", debugSettingsVisible)
    }

    private fun checkAdminPassword(password: String?) {
        // The entered text is passed on unchanged, even when it is null; the boolean result alone
        // decides between opening the admin screen and showing the toast.
        val adminPass = NDKUtil.getInstance().goAdminPassword(self, password)
        if (adminPass) {
            val intent = Intent()
            intent.setClass(self, AdminEntryActivity::class.java)
            self.startActivity(intent)
        } else {
            Toast.makeText(self, getStringRes(R.string.no_auth), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSettingsClick(v: View) {
        // The lambda becomes the DialogController.InputCallback; hint, content and maxLength are
        // passed as empty strings.
        showInputDialog(getStringRes(R.string.please_input_passwd), "", "", getStringRes(R.string.cmm_confirm), "") { password: String? -> checkAdminPassword(password) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.nn_layout_activity_about_me_v2
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.transparent
    }

    override fun isStatusBarTintEnabled(): Boolean {
        return true
    }

    /**
     * Nothing happens when storage permission is granted; only a denial produces feedback, through
     * the rationale toast below.
     */
    override fun onSdcardGranted() {
    }

    override fun showSdcardRationale() {
        ToastUtils2.showToastRes(R.string.cmm_sdcard_storage_permission_deny)
    }
    fun showInputDialog(title: String?, hint: String?, content: String?, confirmText: String?, maxLength: String?, listener: DialogController.InputCallback) {
        val controller = DialogManager.getInstance().getDialogController()
        // If DialogManager returns no controller, the safe call skips it and no dialog appears, so
        // the settings button then does nothing visible.
        controller?.showInputDialog(title, hint, content, confirmText, maxLength, listener)
    }
}
