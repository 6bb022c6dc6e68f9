package com.ss.files.delegate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity
import com.ss.files.R
import com.ss.files.util.ZFilePermissionUtil

/**
 * Asks for storage access, then posts event 45061 when the files may be read or 45062 when the
 * request was refused.
 */
class FilePermissionDelegate(activity: BaseActivity) : ActivityDelegate(activity) {

    fun requestPermission(view: View?) {
        setRootView(view)
        val activity = activity ?: return
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and up, all-files access is granted on the system settings screen.
            if (hasAllFilesAccess()) {
                postEventCode(45061)
            } else {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.zfile_11_title)
                    .setMessage(R.string.zfile_11_content)
                    .setCancelable(false)
                    .setPositiveButton(R.string.zfile_down) { di, _ ->
                        di.dismiss()
                        waitingForSettings = true
                        activity.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                    }
                    .setNegativeButton(R.string.zfile_cancel) { di, _ ->
                        di.dismiss()
                        postEventCode(45062)
                    }
                    .show()
            }
        } else if (ZFilePermissionUtil.isAnyPermissionDenied(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ZFilePermissionUtil.requestPermission(activity, REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            postEventCode(45061)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            postEventCode(45061)
        } else {
            postEventCode(45062)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the all-files access settings screen.
        if (Build.VERSION.SDK_INT >= 30 && waitingForSettings) {
            waitingForSettings = false
            postEventCode(if (hasAllFilesAccess()) 45061 else 45062)
        }
    }

    private var waitingForSettings = false

    /** All-files access to the primary shared storage, where the module browses. */
    private fun hasAllFilesAccess(): Boolean =
        Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())

    companion object {
        private const val REQUEST_CODE = 0x4001
    }
}
