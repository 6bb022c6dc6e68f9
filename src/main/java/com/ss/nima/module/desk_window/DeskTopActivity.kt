/*
 * Starts the FwService floating-window service on create and stops it on destroy, while guiding
 * the user to grant the overlay permission. On Android Q and later a tip dialog comes first. The
 * live permission result is then cached in "DB_FLOAT_WINDOW_PERMISSION", and if it is missing a
 * confirm dialog sends the user to the system request. A message with what 1001 rechecks five
 * seconds later and shows a toast. onResume runs the same check and relaunches the service if it
 * is not running.
 */
package com.ss.nima.module.desk_window

import android.content.BroadcastReceiver
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.ss.base.common.BaseActivity
import com.ss.common.BaseContextApplication
import com.ss.common.util.KeyValueStore
import com.ss.common.util.SafeHandler
import permission.FloatPermissionHelper
import ui.dialog.ConfirmDialog
import com.ss.nima.R

/**
 * [FwService]
 */
@Route(path = "/nima/deskTopWindow")
class DeskTopActivity : BaseActivity() {

	companion object {}

	override fun getLayoutId(): Int = R.layout.activity_desktop_window

	/**
	 * Only what 1001 is acted on, and returning true marks every message as handled.
	 */
	private val handler: SafeHandler = SafeHandler { msg ->
		when (msg.what) {
			// 1001：延时检查悬浮窗权限
			1001 -> warnIfNoPermission()
		}
		true
	}

	private fun warnIfNoPermission() {
		val floatWindowPreferences = KeyValueStore.getStore("DB_FLOAT_WINDOW_PERMISSION")
		val hasPermission = floatWindowPreferences.getBoolean("SP_HAS_FLOAT_WINDOW_PERMISSION", false)
		// Toasts only while the cached flag is false, and the live check then picks which toast to
		// show.
		if (!hasPermission) {
			if (FloatPermissionHelper.getInstance().hasPermission(self)) {
				ToastUtils.showShort(getStringRes(R.string.enter_live_room))
			} else {
				ToastUtils.showShort(getStringRes(R.string.desk_window_permission_warn))
			}
		}
	}

	private fun requestFloatWindowPermission() {
		val hasPermission = FloatPermissionHelper.getInstance().hasPermission(self)
		// The live result is cached so that warnIfNoPermission stays quiet once the permission has
		// been recorded.
		KeyValueStore.getStore("DB_FLOAT_WINDOW_PERMISSION")
			.putBoolean("SP_HAS_FLOAT_WINDOW_PERMISSION", hasPermission)
		if (hasPermission) {
			ToastUtils.showShort(getStringRes(R.string.enter_live_room))
		} else {
			ConfirmDialog.create(self).setTitleText(getStringRes(R.string.desk_window_title))
				.setMessageText(getStringRes(R.string.desk_window_message))
				.setOkButton(getStringRes(R.string.cmm_ok)) {
					startFloatWindowCheck()
				}.setCancelText(getStringRes(R.string.cmm_cancel))
				.showDialog()
		}
	}

	private fun startFloatWindowCheck() {
		FloatPermissionHelper.getInstance().requestPermission(self)
		// Clearing any pending recheck first keeps at most one 1001 message queued if OK is
		// pressed more than once.
		handler.removeMessages(1001)
		// 5 * 1000L gives a 5000 ms delay, which leaves the user time to return from the
		// permission screen.
		handler.sendEmptyMessageDelayed(1001, 5 * 1000L)
	}

	private fun checkDesktopPermission() {

		// On Q and later the tip's OK button continues to requestFloatWindowPermission, while
		// older versions go straight there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ConfirmDialog.create(self).setMessageText(getStringRes(R.string.float_window_desk_tip))
				.setOkButton(getStringRes(R.string.cmm_ok)) {
					onPermissionTipConfirmed()
				}.showDialog()
		} else {
			requestFloatWindowPermission()
		}
	}

	private fun onPermissionTipConfirmed() {
		requestFloatWindowPermission()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		checkDesktopPermission()

		// The service is launched whatever the permission dialogs lead to.
		FwService.launchService(self)
	}

	override fun onDestroy() {
		super.onDestroy()
		FwService.shutdownService(this)
		// A null token removes every pending message and callback, so no recheck runs after
		// destruction.
		handler.removeCallbacksAndMessages(null)
		floatWindowReceiver?.let { unregisterReceiver(it) }
	}

	override fun onPause() {
		super.onPause()
		// Any pending recheck is dropped on leaving, and onResume checks again directly.
		handler.removeMessages(1001)
	}

	override fun onResume() {
		super.onResume()
		warnIfNoPermission()
		if (!FwService.running) {
			// The relaunch uses the application context and is skipped if that context is null.
			BaseContextApplication.getAppContext()?.let {
				FwService.launchService(it)
			}
		}
	}

	private var floatWindowReceiver: BroadcastReceiver? = null
}
