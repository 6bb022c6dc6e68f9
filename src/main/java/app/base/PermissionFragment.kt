/*
 * Base fragment that routes runtime permission requests through a PermissionHelper and turns the
 * results into overridable hooks. A request such as requestWriteStoragePermission goes to the
 * helper with one of four private request codes. The system result comes back through
 * onRequestPermissionsResult, which hands it to the helper with this fragment as the callback, and
 * onPermissionsGranted or onPermissionsDenied then pick a hook by request code. The denied hooks
 * fire only when the denied list holds every permission named for that code. The helper is
 * released in onDestroy.
 */
package app.base

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ss.base.R
import com.ss.common.BaseContextApplication
import permission.AfterPermissionGranted
import permission.PermissionHelper

abstract class PermissionFragment : Fragment(),
    PermissionHelper.PermissionCallback {

    companion object {
        /**
         * These codes tie a request to its result, so each must differ from the others for the
         * when branches to stay distinct.
         */
        private const val SDCARD_PERMISSION_CODE = 100
        private const val OVERLAY_PERMISSION_CODE = 101
        private const val SETTING_PERMISSION_CODE = 102
        private const val PHONE_PERMISSION_CODE = 103
    }

    val permissionHelper = PermissionHelper()

    interface PermissionDialogListener {
        fun onConfirm()

        fun onCancel()
    }

    override fun onDestroy() {
        permissionHelper.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while attached.
     * Both buttons dismiss the dialog before notifying the listener.
     */
    fun showConfirmDialog(title: String?, message: String?, onDialogListener: PermissionDialogListener) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(requireContext().getString(R.string.cmm_ok)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                onDialogListener.onConfirm()
            }
            setNegativeButton(requireContext().getString(R.string.cmm_cancel)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                onDialogListener.onCancel()
            }
        }.create().show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            SDCARD_PERMISSION_CODE -> onSdcardPermissionGranted()
            OVERLAY_PERMISSION_CODE -> onOverlayPermissionGranted()
            SETTING_PERMISSION_CODE -> showPermissionSettingDialog()
            PHONE_PERMISSION_CODE -> onPhoneStateGranted()
        }
    }

    open fun onOverlayPermissionGranted() {}

    open fun onSdcardPermissionGranted() {}

    open fun onPhoneStateGranted() {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            SDCARD_PERMISSION_CODE -> {
                // The hook runs only when WRITE_EXTERNAL_STORAGE is among the denied permissions;
                // a denial of other permissions under this code is ignored.
                if (hasAllPermissions(perms, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    onSdcardPermissionDenied()
                }
            }

            OVERLAY_PERMISSION_CODE -> {
                if (hasAllPermissions(perms, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    onOverlayPermissionDenied()
                }
            }

            SETTING_PERMISSION_CODE -> {
                if (hasAllPermissions(
                        perms,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    onStorageAndPhoneGranted()
                }
            }

            PHONE_PERMISSION_CODE -> {
                if (hasAllPermissions(perms, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    onWriteStorageGranted()
                }
            }
        }
    }

    open fun onSdcardPermissionDenied() {}

    open fun onOverlayPermissionDenied() {}

    /**
     * True only when both lists are non-empty and perms holds every required permission. For perms
     * [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE], requiring WRITE_EXTERNAL_STORAGE gives
     * true, while requiring those two plus READ_PHONE_STATE gives false. A null or empty perms
     * gives false.
     */
    private fun hasAllPermissions(perms: List<String?>?, vararg permissions: String?): Boolean {
        var isHavePermission = false
        if (perms != null && perms.isNotEmpty() && permissions.isNotEmpty()) {
            isHavePermission = perms.containsAll(listOf(*permissions))
        }
        return isHavePermission
    }

    open fun showPermissionSettingDialog() {
        // Confirm opens this app's settings page; cancel finishes the hosting activity, if there
        // is one.
        showConfirmDialog(BaseContextApplication.getResourceString(R.string.permission_request), getString(R.string.permission_to_setting), object : PermissionDialogListener {
            override fun onConfirm() {
                openAppSettings()
            }

            override fun onCancel() {
                activity?.finish()
            }
        })
    }

    open fun onWriteStorageGranted() {}

    open fun onStorageAndPhoneGranted() {}

    fun openAppSettings() {
        startActivity(createAppSettingsIntent())
    }

    fun createAppSettingsIntent(): Intent {
        // The package URI targets this app's own details page, and NEW_TASK starts Settings in a
        // task of its own.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * If the permission is already held, the granted hook runs at once. Otherwise the helper asks
     * with a rationale string, and the result returns through onRequestPermissionsResult under
     * SDCARD_PERMISSION_CODE.
     */
    @AfterPermissionGranted(SDCARD_PERMISSION_CODE)
    fun requestWriteStoragePermission() {
        if (PermissionHelper.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onSdcardPermissionGranted()
        } else {
            permissionHelper.requestPermissions(
                this,
                getString(R.string.sdcard_permission_need),
                SDCARD_PERMISSION_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
