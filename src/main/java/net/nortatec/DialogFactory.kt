/*
 * Supplies the dialog shown during a request from the current FragmentActivity; the default builds
 * a ProgressDialog with the library's message string.
 */
package net.nortatec

import android.app.Dialog
import android.app.ProgressDialog

import androidx.fragment.app.FragmentActivity

import com.drake.net.R

/**
 * 创建对话框传入的参数为当前FragmentActivity
 */
interface DialogFactory {

    /**
     * 创建对话框
     * @param activity 当前FragmentActivity
     * @return 需要显示的Dialog
     */
    fun createDialog(activity: FragmentActivity): Dialog

    companion object {

        /**
         * One shared instance, created with the companion.
         */
        val DEFAULT: DialogFactory = DefaultDialogFactory()
    }

    class DefaultDialogFactory : DialogFactory {

        override fun createDialog(activity: FragmentActivity): Dialog {
            return ProgressDialog(activity).apply {
                setMessage(activity.getString(R.string.net_dialog_msg))
            }
        }
    }
}
