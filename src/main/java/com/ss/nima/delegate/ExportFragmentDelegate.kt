/*
 * Wires three buttons in a fragment's view to confirm-then-act flows over an activity-scoped
 * HtmlViewModel. Export calls exportFile. Clear calls clearLinks and toasts success. Import opens
 * a system file picker, and its result comes back through onActivityResult into importFile.
 * setView must run first, because it both fetches the view model and attaches the click actions;
 * each action shows a MessageDialog and does its work only in the confirm callback, after
 * dismissing the dialog.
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
import com.ss.nima.viewmodel.HtmlViewModel
import dialog.MessageDialog

class ExportFragmentDelegate(baseFragment: BaseViewFragment) : ViewFinder(baseFragment) {

    /**
     * Assigned only in setView when an activity is attached; reading it before that assignment
     * throws.
     */
    private lateinit var htmlViewModel: HtmlViewModel

    /**
     * Tags the picker launch in openFilePicker so onActivityResult can tell that result apart from
     * others routed to this delegate.
     */
    private val requestCode = 521

    override fun onActivityResult(reqCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelled picks and results for other request codes skip the import, while super still
        // receives every result.
        if (resultCode == Activity.RESULT_OK && reqCode == requestCode) {
            htmlViewModel.importFile(activity, intent)
        }
        super.onActivityResult(reqCode, resultCode, intent)
    }

    override fun setView(view: View) {
        super.setView(view)

        activity?.run {
            // Scoped to the activity, so other owners asking the same activity get this same
            // instance and share its state.
            htmlViewModel = ViewModelProvider(this).get(HtmlViewModel::class.java)
        }

        // findView may return null, in which case that button just gets no action.
        findView<XTextButton>(R.id.tv_export)?.setOnClickAction { showExportDialog() }
        findView<XTextButton>(R.id.tv_import)?.setOnClickAction { showImportDialog() }
        findView<XTextButton>(R.id.tv_clear)?.setOnClickAction { showClearDialog() }
    }


    private fun showClearDialog() {
        MessageDialog.create()
                .setCancelText(R.string.cmm_cancel)
                .setConfirm(R.string.cmm_confirm) { dialog, v ->
                    dialog.dismiss()
                    htmlViewModel.clearLinks()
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
                    htmlViewModel.exportFile(activity)
                    true
                }
                .setTitle(getStringSafe(R.string.cmm_opt_export))
                .setMessage(getStringSafe(R.string.me_export_tip))
                .show()
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*" //设置类型为任意类型
        // Limits choices to content that can be opened as a stream; the returned intent is passed
        // unchanged to importFile.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // With a null delegate nothing launches and nothing is shown, while a missing picker
            // app is reported by toast.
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
                    // The chosen file arrives later through onActivityResult, not here.
                    openFilePicker()
                    true
                }
                .setTitle(getStringSafe(R.string.cmm_opt_import))
                .setMessage(getStringSafe(R.string.me_import_tip))
                .show()
    }
}
