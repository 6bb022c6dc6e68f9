package com.ss.files.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import app.binding.ZfileRenameDialogBinding
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.content.ZFileBean
import com.ss.files.util.ZFileUtil

/**
 * Asks for a new name. An empty name or one another entry of the folder already has is refused
 * and the dialog stays; the unchanged name just closes it.
 */
class ZFileRenameDialog(
    context: Context,
    private val bean: ZFileBean,
    private val onRename: (String) -> Unit
) : AppCompatDialog(context) {
    val binding: ZfileRenameDialogBinding = ZfileRenameDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setTitle(R.string.zfile_rename_title)
        binding.zfileDialogRenameEdit.setText(bean.fileName)
        binding.zfileDialogRenameCancel.setOnClickListener { dismiss() }
        binding.zfileDialogRenameDown.setOnClickListener { onDown() }
    }

    private fun onDown() {
        val name = binding.zfileDialogRenameEdit.text.toString().trim()
        when (ZFileUtil.checkRename(bean, name)) {
            ZFileUtil.RenameError.EMPTY -> ToastUtils2.show(R.string.zfile_please_input_file_name)
            ZFileUtil.RenameError.TAKEN -> ToastUtils2.show(R.string.zfile_duplicate)
            ZFileUtil.RenameError.SAME -> dismiss()
            null -> {
                dismiss()
                onRename(name)
            }
        }
    }
}
