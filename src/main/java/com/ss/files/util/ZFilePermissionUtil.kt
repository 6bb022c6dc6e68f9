/*
 * Checks runtime permissions and asks for them behind a confirmation dialog. requestPermission
 * acts only on API 23 and above, and only for an Activity or a support Fragment. It shows the
 * dialog, and the system request is made only when the user presses OK, while Cancel shows a
 * denial toast. The dialog cannot be dismissed by back or outside touch, so one of the two buttons
 * must end it, and each button dismisses before running its callback.
 */
package com.ss.files.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ss.common.AppKit
import com.ss.files.R
import ui.resource.StringResourceProvider

object ZFilePermissionUtil {

    // 判断是否有无权限
    fun isAnyPermissionDenied(context: Context, vararg permissions: String): Boolean {
        // Stays false for an empty permissions list, so asking about no permissions counts as
        // nothing denied.
        var isAnyPermissionDenied = false
        for (s in permissions) {
            // 权限被拒绝
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                isAnyPermissionDenied = true
                // Stops at the first denied permission; the remaining ones are not checked.
                break
            }
        }
        return isAnyPermissionDenied
    }

    fun requestPermission(fragmentOrActivity: Any,
                          code: Int,
                          vararg requestPermission: String) {
        // 判断系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any other type falls through both branches and nothing happens, not even a toast.
            if (fragmentOrActivity is Activity) {
                showPermissionDialog(
                    fragmentOrActivity,
                    { ActivityCompat.requestPermissions(fragmentOrActivity, requestPermission, code) },
                    {
                        Toast.makeText(
                            AppKit.instance.getAppContext(),
                            StringResourceProvider.getString(R.string.boxing_storage_permission_deny),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            } else if (fragmentOrActivity is Fragment) {
                // requireContext throws if the fragment is not attached, so call this only while
                // it is added.
                showPermissionDialog(
                    fragmentOrActivity.requireContext(),
                    { fragmentOrActivity.requestPermissions(requestPermission, code) },
                    {
                        Toast.makeText(
                            AppKit.instance.getAppContext(),
                            StringResourceProvider.getString(R.string.boxing_storage_permission_deny),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            }
        }
    }

    /**
     * 显示权限提示框
     * */
    fun showPermissionDialog(context: Context,
                             yes: () -> Unit,
                             no: () -> Unit) {
        // lateinit lets the button listeners refer to dialog before create() returns; they run
        // only after show, when it is already set.
        lateinit var dialog: Dialog
        dialog = AlertDialog.Builder(context)
            .setTitle(StringResourceProvider.getString(R.string.request_permission))
            .setMessage(StringResourceProvider.getString(R.string.sdcard_permission_need))
            .setPositiveButton(StringResourceProvider.getString(R.string.cmm_ok)) { _, _ ->
                dismissAndConfirm(dialog, yes)
            }
            .setNegativeButton(StringResourceProvider.getString(R.string.cmm_cancel)) { di, _ ->
                dismissAndCancel(no, di)
            }
            .create()
        // Button colours are applied on show, once the dialog's buttons exist.
        dialog.setOnShowListener {
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.default_theme_red_002))
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.default_theme_text_005)) // 取消文字颜色
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    // 取消并执行「拒绝」
    private fun dismissAndCancel(no: () -> Unit, dialog: DialogInterface) {
        dialog.dismiss()
        // no() runs after dismissal, so it sees the dialog already closed.
        no()
    }

    // 隐藏dialog并执行「允许」
    private fun dismissAndConfirm(dialog: Dialog?, yes: () -> Unit) {
        dialog?.dismiss()
        yes()
    }

}
