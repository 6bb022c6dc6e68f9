package com.ss.files.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.binding.SortDialogBinding
import com.ss.files.R
import com.ss.files.content.ZFileConfiguration

/**
 * Picks how the list is sorted (default, name, date, size) and in which order; the order group
 * is hidden for the default sort.
 */
class ZFileSortDialog(
    context: Context,
    sortType: Int,
    sortOrder: Int,
    private val onSort: (Int, Int) -> Unit
) : AppCompatDialog(context) {
    val binding: SortDialogBinding = SortDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.zfileSortGroup.check(
            when (sortType) {
                ZFileConfiguration.BY_NAME -> R.id.zfile_sort_by_name
                ZFileConfiguration.BY_DATE -> R.id.zfile_sort_by_date
                ZFileConfiguration.BY_SIZE -> R.id.zfile_sort_by_size
                else -> R.id.zfile_sort_by_default
            }
        )
        binding.zfileSequenceGroup.check(if (sortOrder == ZFileConfiguration.DESC) R.id.zfile_sequence_desc else R.id.zfile_sequence_asc)
        showSequence(sortType != ZFileConfiguration.BY_DEFAULT)
        binding.zfileSortGroup.setOnCheckedChangeListener { _, checkedId -> showSequence(checkedId != R.id.zfile_sort_by_default) }
        binding.zfileDialogSortCancel.setOnClickListener { dismiss() }
        binding.zfileDialogSortDown.setOnClickListener {
            val type = when (binding.zfileSortGroup.checkedRadioButtonId) {
                R.id.zfile_sort_by_name -> ZFileConfiguration.BY_NAME
                R.id.zfile_sort_by_date -> ZFileConfiguration.BY_DATE
                R.id.zfile_sort_by_size -> ZFileConfiguration.BY_SIZE
                else -> ZFileConfiguration.BY_DEFAULT
            }
            val order = if (binding.zfileSequenceGroup.checkedRadioButtonId == R.id.zfile_sequence_desc) ZFileConfiguration.DESC else ZFileConfiguration.ASC
            dismiss()
            onSort(type, order)
        }
    }

    private fun showSequence(show: Boolean) {
        binding.zfileSequenceLayout.visibility = if (show) View.VISIBLE else View.GONE
    }
}
