/*
 * Shows an admin screen whose debug board is hidden or shown according to a flag kept in the
 * "ShareDataSP" MMKV store. A long press on the rv_long_press view, or an event-bus event with
 * code 57356, flips that flag, updates the board's visibility and writes the flag back, so the
 * choice survives a restart. The binding must be set in onCreate before initViews reads it.
 */
package com.ss.nima.module.debug

import android.os.Bundle
import android.view.View
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.ToastUtils2
import app.ui.binding.CircleProfileBinding
import cache.MmkvStore
import com.ss.nima.R

/**
 * 用于进入内部开发人员入口的界面
 */
class AdminEntryActivity : BaseActivity() {

	private lateinit var binding: CircleProfileBinding
	/**
	 * The initial true is always replaced in initViews by the stored value, which defaults to
	 * false.
	 */
	private var showDebugLayout = true

	override fun getLayoutId(): Int = R.layout.activity_admin_entry
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = CircleProfileBinding.bind(contentView)
		initViews()
	}

	private fun initViews() {
		binding.titleBar.setTitle(R.string.app_name_content)
		binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
		binding.titleBar.setOnLeftImageClick { onBackClick(it) }
		val spStore = MmkvStore.getStore("ShareDataSP")
		showDebugLayout = spStore.getBoolean("SHOW_DEBUG_SETTINGS_LAYOUT", false)
		binding.layoutBoard.visibility = if (!showDebugLayout) View.GONE else View.VISIBLE
		findView<View>(R.id.rv_long_press).setOnLongClickListener {
			onLongPress(it)
		}
	}

	private fun onBackClick(view: View) {
		finish()
	}

	private fun onLongPress(view: View): Boolean {
		ToastUtils2.show(getStringRes(R.string.cmm_debug_settings))
		toggleDebugLayout()
		// Returning true consumes the long press.
		return true
	}

	private fun toggleDebugLayout() {
		binding.layoutBoard?.let {
			showDebugLayout = !showDebugLayout
			binding.layoutBoard.visibility = if (showDebugLayout) View.VISIBLE else View.GONE
			val spStore = MmkvStore.getStore("ShareDataSP")
			// Persisting here is what lets initViews restore the same board state on the next
			// launch.
			spStore.putBoolean("SHOW_DEBUG_SETTINGS_LAYOUT", showDebugLayout)
		}
	}


	override fun onEventBusMainThread(EventBusCarrier: EventWrapper<*>?) {
		super.onEventBusMainThread(EventBusCarrier)
		EventBusCarrier ?: return
		if (EventBusCarrier.eventCode == 57356) {
			toggleDebugLayout()
		}
	}
}
