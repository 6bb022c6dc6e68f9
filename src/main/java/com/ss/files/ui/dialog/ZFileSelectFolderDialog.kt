package com.ss.files.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectFolderDialogBinding
import com.ss.files.R
import java.io.File

/**
 * Browses the folders under a root folder; the first row goes up. The tick picks the folder
 * shown in the title, the cross closes without picking.
 */
class ZFileSelectFolderDialog(
    context: Context,
    private val rootPath: String,
    titleRes: Int,
    private val onSelect: (String) -> Unit
) : AppCompatDialog(context) {
    val binding: SelectFolderDialogBinding = SelectFolderDialogBinding.inflate(LayoutInflater.from(context))
    var nowPath: String = rootPath
        private set
    private val folders = ArrayList<File>()
    private val adapter = FolderAdapter()
    private val action = context.getString(titleRes)

    init {
        setContentView(binding.root)
        binding.zfileSelectFolderRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.zfileSelectFolderRecyclerView.adapter = adapter
        binding.zfileSelectFolderClosePic.setOnClickListener { dismiss() }
        binding.zfileSelectFolderDownPic.setOnClickListener {
            dismiss()
            onSelect(nowPath)
        }
        openFolder(rootPath)
    }

    fun openFolder(path: String) {
        nowPath = path
        binding.zfileSelectFolderTitle.text = context.getString(R.string.zfile_select_folder) + " (" + action + "): " + File(path).name
        folders.clear()
        File(path).listFiles()?.filter { it.isDirectory && !it.isHidden }?.sortedBy { it.name.lowercase() }?.let { folders.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun canGoUp() = File(nowPath).absolutePath != File(rootPath).absolutePath

    private inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_zfile_list_folder, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val up = canGoUp()
            val name = holder.itemView.findViewById<TextView>(R.id.item_zfile_list_folderNameTxt)
            val count = holder.itemView.findViewById<TextView>(R.id.item_zfile_list_folderCountTxt)
            if (up && position == 0) {
                name.text = ".."
                count.text = ""
                holder.itemView.setOnClickListener { openFolder(File(nowPath).parent ?: rootPath) }
            } else {
                val folder = folders[if (up) position - 1 else position]
                name.text = folder.name
                count.text = (folder.list()?.size ?: 0).toString()
                holder.itemView.setOnClickListener { openFolder(folder.absolutePath) }
            }
        }

        override fun getItemCount(): Int = folders.size + if (canGoUp()) 1 else 0
    }
}
