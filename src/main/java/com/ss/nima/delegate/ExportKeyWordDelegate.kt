/*
 * Gives a fragment's export, import and clear buttons confirm-then-act flows over an
 * activity-scoped KeyWordModel. Export calls exportFile. Clear calls clearAll and then toasts
 * success. Import launches a system file picker, and its result returns through onActivityResult
 * into importFile. setView has to run before any button is used, since it both obtains the view
 * model and attaches the actions. Each action runs only from the dialog's confirm callback, after
 * the dialog is dismissed.
 */
package com.ss.nima.delegate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ViewFinder
import com.ss.base.common.BaseViewFragment
import com.ss.baseui.dialog.r151.XTextButton
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.viewmodel.KeyWordModel
import dialog.MessageDialog

class ExportKeyWordDelegate(baseFragment: BaseViewFragment) : ViewFinder(baseFragment) {

    /**
     * Set only inside setView while an activity is present; any earlier access throws.
     */
    private lateinit var keyWordViewModel: KeyWordModel

    /**
     * Matches the picker's result in onActivityResult against the launch made in openFilePicker.
     */
    private val requestCode = 521

    override fun onActivityResult(reqCode: Int, resultCode: Int, intent: Intent?) {
        // Only a successful result for this request code triggers an import; every result is still
        // passed on to super.
        if (resultCode == Activity.RESULT_OK && reqCode == requestCode) {
            keyWordViewModel.importFile(activity, intent)
        }
        super.onActivityResult(reqCode, resultCode, intent)
    }

    override fun setView(view: View) {
        super.setView(view)

        activity?.run {
            // Fetched from the activity's store, so the same instance is shared with anything else
            // using this activity.
            keyWordViewModel = ViewModelProvider(this).get(KeyWordModel::class.java)
        }

        // A null from findView leaves that button without an action.
        findView<XTextButton>(R.id.tv_export)?.setOnClickAction { showExportDialog() }
        findView<XTextButton>(R.id.tv_import)?.setOnClickAction { showImportDialog() }
        findView<XTextButton>(R.id.tv_clear)?.setOnClickAction { showClearDialog() }

    }


    private fun showClearDialog() {
        MessageDialog.create()
                .setCancelText(R.string.cmm_cancel)
                .setConfirm(R.string.cmm_confirm) { dialog, v ->
                    dialog.dismiss()
                    keyWordViewModel.clearAll()
                    ToastUtils2.show(R.string.cmm_success)
                    true
                }
                .setTitle(getStringSafe(R.string.cmm_opt_clear))
                .setMessage(getStringSafe(R.string.me_clear_tip))
                .show()
    }

    private fun showExportDialog() {
        MessageDialog.create()
                .setCancelText(R.string.cmm_cancel)
                .setConfirm(R.string.cmm_confirm) { dialog, v ->
                    dialog.dismiss()
                    keyWordViewModel.exportFile(activity)
                    true
                }
                .setTitle(getStringSafe(R.string.cmm_opt_export))
                .setMessage(getStringSafe(R.string.me_export_tip))
                .show()
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*" //设置类型为任意类型
        // Restricts choices to content openable as a stream; the result intent goes as-is to
        // importFile.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // A null delegate means no launch and no feedback, while ActivityNotFoundException
            // becomes a failure toast.
            delegate?.startActivityForResult(Intent.createChooser(intent, "Select a File"), requestCode)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show(R.string.file_chooser_failed)
        }
    }

    private fun showImportDialog() {

        MessageDialog.create()
                .setCancelText(R.string.cmm_cancel)
                .setConfirm(R.string.cmm_confirm) { dialog, v ->
                    dialog.dismiss()
                    // The selection is handled later in onActivityResult.
                    openFilePicker()
                    true
                }
                .setTitle(getStringSafe(R.string.cmm_opt_import))
                .setMessage(getStringSafe(R.string.me_import_tip))
                .show()
    }
}
