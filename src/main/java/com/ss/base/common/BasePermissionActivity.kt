/*
 * Handles runtime permissions for activities through a PermissionHelper and routes each result
 * back by request code. The system result arrives in onRequestPermissionsResult and is forwarded
 * to the helper, which calls onPermissionsGranted or onPermissionsDenied with one of the four
 * companion codes. On a grant, the code checks that every needed permission was granted and then
 * fires an open on...Granted hook. On a denial, it shows a dialog or calls an on...Denied hook.
 * Subclasses override the empty hooks, and the helper is released in onDestroy before the
 * superclass teardown.
 */
package com.ss.base.common

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ss.base.R
import com.ss.common.BaseContextApplication
import permission.PermissionHelper
import permission.AfterPermissionGranted

open abstract class BasePermissionActivity : BaseActivity(), PermissionHelper.PermissionCallback {

  val permissionHelper = PermissionHelper()

  override fun onDestroy() {
    permissionHelper.release()
    super.onDestroy()
  }


  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passing this activity as the callback is how the helper reaches onPermissionsGranted and
    // onPermissionsDenied below.
    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  open fun showSdcardRationale() {
    showConfirmDialog(BaseContextApplication.getResourceString(R.string.permission_request),
        getStringRes(R.string.sdcard_permission_need), object : BaseActivity.ConfirmCallback {
      override fun onConfirm() {
        // Confirming opens the app's system settings page, while cancelling does nothing, unlike
        // showSettingsDialog where cancelling finishes the activity.
        openAppSettings()
      }

      override fun onCancel() {
      }
    })
  }

  open fun onSdcardGranted() {

  }

  @AfterPermissionGranted(SDCARD_REQUEST_CODE)
  fun requestSdcardPermission() {
    if (PermissionHelper.hasPermissions(this, WRITE_EXTERNAL_STORAGE)) {
      onSdcardGranted()
    } else {
      permissionHelper.requestPermissions(this, getStringRes(R.string.sdcard_permission_need),
          SDCARD_REQUEST_CODE, WRITE_EXTERNAL_STORAGE)
    }
  }

  open fun showSettingsDialog() {
    showConfirmDialog(BaseContextApplication.getResourceString(R.string.permission_request),
        getStringRes(R.string.permission_to_setting), object : BaseActivity.ConfirmCallback {
      override fun onConfirm() {
        openAppSettings()
      }

      override fun onCancel() {
        // Cancelling this dialog finishes the activity.
        finish()
      }
    })
  }

  fun createAppSettingsIntent(): Intent {
    // Opens this app's system settings page in a new task.
    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return settingsIntent
  }

  /**
   * 打开系统apk设置界面。
   */
  fun openAppSettings() {
    val settingsIntent = createAppSettingsIntent()
    startActivity(settingsIntent)
  }


  open fun onStorageDenied() {

  }

  fun checkStorageResult(perms: List<String>) {
    if (hasAllPermissions(perms, WRITE_EXTERNAL_STORAGE)) {
      onStorageGranted()
    }
  }


  open fun onStorageGranted() {

  }


  /**
   * Returns true only when list is non-empty, at least one permission is asked for, and each asked
   * permission appears in list, and the loop stops at the first miss. For example, list
   * [WRITE_EXTERNAL_STORAGE] checked against WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE
   * gives false. An empty or null list gives false too.
   */
  fun hasAllPermissions(list: List<String>?, vararg permissions: String): Boolean {
    var has = false
    if (list != null && list.size > 0 && permissions.isNotEmpty()) {
      for (permission in permissions) {
        has = list!!.contains(permission)
        if (!has) {
          break
        }
      }
    }
    return has
  }

  fun checkStorageAndPhoneResult(perms: List<String>) {
    if (hasAllPermissions(perms, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
        READ_PHONE_STATE)) {
      onStorageAndPhoneGranted()
    }
  }

  open fun onStorageAndPhoneGranted() {

  }

  override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    // Codes other than the four companion constants are ignored.
    when (requestCode) {
      SDCARD_REQUEST_CODE -> {
        checkSdcardResult(perms)
      }

      STORAGE_AND_PHONE_REQUEST_CODE -> {
        // Because hasAllPermissions needs each listed permission, a partial grant for this
        // three-permission code fires no hook. For example, storage granted without phone state
        // calls nothing.
        checkStorageAndPhoneResult(perms)
      }

      ALERT_WINDOW_REQUEST_CODE -> {
        checkAlertWindowResult(perms)
      }

      STORAGE_REQUEST_CODE -> {
        checkStorageResult(perms)
      }
    }
  }

  fun checkSdcardResult(perms: List<String>) {
    if (hasAllPermissions(perms, WRITE_EXTERNAL_STORAGE)) {
      onSdcardGranted()
    }
  }

  fun checkAlertWindowResult(perms: List<String>) {
    if (hasAllPermissions(perms, SYSTEM_ALERT_WINDOW)) {
      onAlertWindowGranted()
    }
  }

  open fun onAlertWindowGranted() {

  }

  override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    // Denials differ by code: the SD card code shows the rationale dialog, and storage-and-phone
    // shows the settings dialog that finishes on cancel. The other two only call their hooks.
    when (requestCode) {
      SDCARD_REQUEST_CODE -> {
        showSdcardRationale()
      }

      STORAGE_AND_PHONE_REQUEST_CODE -> {
        showSettingsDialog()
      }

      ALERT_WINDOW_REQUEST_CODE -> {
        onAlertWindowDenied()
      }

      STORAGE_REQUEST_CODE -> {
        onStorageDenied()
      }
    }

  }

  open fun onAlertWindowDenied() {

  }

  /**
   * These request codes, 100 to 103, are passed to the helper and matched again in the grant and
   * deny callbacks, so each must stay distinct.
   */
  companion object {
    const val SDCARD_REQUEST_CODE = 100

    const val ALERT_WINDOW_REQUEST_CODE = 101

    const val STORAGE_AND_PHONE_REQUEST_CODE = 102

    const val STORAGE_REQUEST_CODE = 103
  }

}
