package com.ss.files.ui

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityZfileListBinding
import app.file2.ZFilePathBean
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.common.FileSelectorManager
import com.ss.files.content.FileConfigManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileConfiguration
import com.ss.files.ui.dialog.ZFileInfoDialog
import com.ss.files.ui.dialog.ZFileRenameDialog
import com.ss.files.ui.dialog.ZFileSelectFolderDialog
import com.ss.files.ui.dialog.ZFileSortDialog
import com.ss.files.util.ZFileUtil
import java.io.File

/**
 * Browses a folder tree from a start folder: a path bar on top, the folder's entries below
 * (folders first), sort and hidden-file options in the tool bar, and a long press for rename,
 * copy, move, delete and info. Arguments: "fileStartPath", "show_title", "select_mode".
 */
class ZFileListFragment : Fragment() {
    lateinit var binding: ActivityZfileListBinding
    lateinit var config: ZFileConfiguration
    var rootPath: String = ""
        private set
    var nowPath: String = ""
        private set
    private var selectMode = false
    private val selected = LinkedHashMap<String, ZFileBean>()
    private val listAdapter = FileListAdapter()
    private val pathAdapter = PathAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityZfileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        selectMode = args.getBoolean("select_mode", false)
        config = if (selectMode) FileSelectorManager.getInstance().getConfiguration() else FileConfigManager.getFileConfiguration()
        val start = args.getString("fileStartPath")?.takeIf { it.isNotEmpty() } ?: config.filePath
        rootPath = File(start.ifEmpty { Environment.getExternalStorageDirectory().absolutePath }).absolutePath
        nowPath = rootPath

        val showTitle = args.getBoolean("show_title", true)
        binding.zfileListCenterTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.zfileListCenterTitle.setTextColor(config.resources.titleColor)
        binding.zfileListToolBar.inflateMenu(R.menu.zfile_list_menu)
        binding.zfileListToolBar.menu.findItem(R.id.menu_zfile_down).isVisible = selectMode
        binding.zfileListToolBar.setOnMenuItemClickListener { onMenuClick(it.itemId) }

        binding.zfileListPathRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.zfileListPathRecyclerView.adapter = pathAdapter
        binding.zfileListListRecyclerView.layoutManager =
            if (config.viewStyle == ZFileConfiguration.STYLE_GRID) GridLayoutManager(context, 3) else LinearLayoutManager(context)
        binding.zfileListListRecyclerView.adapter = listAdapter
        binding.zfileListRefreshLayout.setOnRefreshListener { refreshList() }
        binding.zfileListEmptyPic.setImageResource(R.drawable.ic_zfile_empty)
        binding.zfileListAgainBtn.setOnClickListener { refreshList() }
        refreshList()
    }

    private fun onMenuClick(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_zfile_down -> {
                FileSelectorManager.getInstance().dispatchResult(selected.values.toList())
                activity?.finish()
            }
            R.id.menu_zfile_px -> ZFileSortDialog(requireContext(), config.sortType, config.sortOrder) { type, order ->
                config.sortType = type
                config.sortOrder = order
                refreshList()
            }.show()
            R.id.menu_zfile_show -> {
                config.showHiddenFile = true
                refreshList()
            }
            R.id.menu_zfile_hidden -> {
                config.showHiddenFile = false
                refreshList()
            }
            else -> return false
        }
        return true
    }

    /** Reads the current folder again. */
    fun refreshList() {
        if (!this::binding.isInitialized) return
        binding.zfileListRefreshLayout.isRefreshing = false
        binding.zfileListCenterTitle.text = File(nowPath).name
        pathAdapter.setPath(rootPath, nowPath)
        binding.zfileListPathRecyclerView.scrollToPosition(pathAdapter.itemCount - 1)
        val list = ZFileUtil.getFileList(nowPath, config)
        binding.zfileListErrorLayout.visibility = if (list == null) View.VISIBLE else View.GONE
        binding.zfileListEmptyLayout.visibility = if (list != null && list.isEmpty()) View.VISIBLE else View.GONE
        listAdapter.setData(list ?: emptyList())
    }

    fun openFolder(path: String) {
        nowPath = File(path).absolutePath
        refreshList()
    }

    /** Goes up one folder; false when already at the start folder. */
    fun handleBackPressed(): Boolean {
        if (!this::binding.isInitialized || nowPath == rootPath) return false
        openFolder(File(nowPath).parent ?: rootPath)
        return true
    }

    fun getData(): List<ZFileBean> = listAdapter.data

    private fun onItemClick(bean: ZFileBean, view: View) {
        if (!bean.isFile) {
            openFolder(bean.filePath)
        } else if (selectMode) {
            toggleSelect(bean)
        } else {
            ZFileUtil.openFile(bean.filePath, view)
        }
    }

    private fun toggleSelect(bean: ZFileBean) {
        if (selected.containsKey(bean.filePath)) {
            selected.remove(bean.filePath)
        } else if (selected.size >= config.maxCount) {
            ToastUtils2.show(config.maxCountMessage)
            return
        } else {
            selected[bean.filePath] = bean
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun onItemLongClick(bean: ZFileBean) {
        val context = requireContext()
        val items = arrayOf(
            getString(R.string.cmm_rename), getString(R.string.cmm_copy), getString(R.string.cmm_move),
            getString(R.string.cmm_delete), getString(R.string.zfile_info_title)
        )
        AlertDialog.Builder(context).setTitle(bean.fileName).setItems(items) { di, which ->
            di.dismiss()
            when (which) {
                0 -> ZFileRenameDialog(context, bean) { newName ->
                    val ok = ZFileUtil.renameFile(bean, newName)
                    if (ok) selected.remove(bean.filePath)
                    ToastUtils2.show(if (ok) R.string.cmm_rename_success else R.string.cmm_rename_failed)
                    refreshList()
                }.show()
                1 -> ZFileSelectFolderDialog(context, rootPath, R.string.cmm_copy) { folder ->
                    val ok = ZFileUtil.copyFile(bean.filePath, folder)
                    ToastUtils2.show(if (ok) R.string.cmm_file_copy_success else R.string.cmm_file_copy_failed)
                    refreshList()
                }.show()
                2 -> ZFileSelectFolderDialog(context, rootPath, R.string.cmm_move) { folder ->
                    val ok = ZFileUtil.moveFile(bean.filePath, folder)
                    if (ok) selected.remove(bean.filePath)
                    ToastUtils2.show(if (ok) R.string.cmm_file_move_success else R.string.cmm_file_move_failed)
                    refreshList()
                }.show()
                3 -> AlertDialog.Builder(context).setTitle(R.string.cmm_delete)
                    .setMessage(getString(R.string.cmm_delete_message, bean.fileName))
                    .setNegativeButton(R.string.zfile_cancel, null)
                    .setPositiveButton(R.string.zfile_down) { _, _ ->
                        val ok = ZFileUtil.deleteFile(bean.filePath)
                        selected.remove(bean.filePath)
                        ToastUtils2.show(if (ok) R.string.cmm_file_delete_success else R.string.cmm_file_delete_failed)
                        refreshList()
                    }.show()
                4 -> ZFileInfoDialog(context, bean).show()
            }
        }.show()
    }

    private inner class PathAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val paths = ArrayList<ZFilePathBean>()

        fun setPath(root: String, now: String) {
            paths.clear()
            var file: File? = File(now)
            while (file != null) {
                paths.add(0, ZFilePathBean(file.name, file.absolutePath))
                if (file.absolutePath == root) break
                file = file.parentFile
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_zfile_path, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = paths[position]
            val title = holder.itemView.findViewById<TextView>(R.id.item_zfile_path_title)
            title.text = if (position == 0) getString(R.string.zfile_root_path) + " >" else bean.fileName + " >"
            holder.itemView.setOnClickListener { openFolder(bean.filePath) }
        }

        override fun getItemCount(): Int = paths.size
    }

    private inner class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val data = ArrayList<ZFileBean>()

        fun setData(list: List<ZFileBean>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int = if (data[position].isFile) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 1) R.layout.item_zfile_list_file else R.layout.item_zfile_list_folder
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val item = holder.itemView
            if (bean.isFile) {
                item.findViewById<TextView>(R.id.item_zfile_list_file_nameTxt).text = bean.fileName
                item.findViewById<TextView>(R.id.item_zfile_list_file_sizeTxt).text = bean.size
                item.findViewById<TextView>(R.id.item_zfile_list_file_dateTxt).text = bean.date
                item.findViewById<ImageView>(R.id.item_zfile_list_file_pic).setImageResource(getFileIcon(bean.filePath))
                item.findViewById<View>(R.id.item_zfile_list_file_boxLayout).visibility = if (selectMode) View.VISIBLE else View.GONE
                item.findViewById<CheckBox>(R.id.item_zfile_list_file_box1).isChecked = selected.containsKey(bean.filePath)
            } else {
                item.findViewById<TextView>(R.id.item_zfile_list_folderNameTxt).text = bean.fileName
                item.findViewById<TextView>(R.id.item_zfile_list_folderCountTxt).text = (File(bean.filePath).list()?.size ?: 0).toString()
                item.findViewById<ImageView>(R.id.item_zfile_list_folderPic).setImageResource(config.resources.folderRes)
            }
            item.setOnClickListener { onItemClick(bean, it) }
            item.setOnLongClickListener {
                onItemLongClick(bean)
                true
            }
        }

        override fun getItemCount(): Int = data.size
    }

    private fun getFileIcon(path: String): Int {
        return when (File(path).extension.lowercase()) {
            "txt", "md", "json", "xml", "log" -> R.drawable.ic_zfile_txt
            "mp3", "aac", "wav", "m4a" -> R.drawable.ic_zfile_audio
            "png", "jpg", "jpeg", "gif", "mp4", "3gp" -> R.drawable.zfile_ic_default_image
            "zip", "rar", "7z" -> R.drawable.ic_zfile_zip
            "pdf" -> R.drawable.ic_zfile_pdf
            "doc", "docx" -> R.drawable.ic_zfile_word
            "xls", "xlsx" -> R.drawable.ic_zfile_excel
            "ppt", "pptx" -> R.drawable.ic_zfile_ppt
            else -> R.drawable.ic_zfile_other
        }
    }
}
