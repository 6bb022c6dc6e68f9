/*
 * Lists the direct entries of PathUtils.fileDir in a pull-to-refresh list, labels each by its file
 * name and opens regular files when tapped. initView must run before loadFileList, because
 * loadFileList fills the adapter that initView creates.
 */
package com.ss.files.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.files.R
import com.ss.files.util.ZFileUtil
import databinding.RefreshListBinding
import java.io.File

class LocalFileFragment : LazyFragment() {
    private lateinit var binding: RefreshListBinding

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Maps an entry's absolute path to its display name; each reload writes the same keys again,
     * and entries are never removed.
     */
    private val fileLabels: HashMap<String, String> = HashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        loadFileList()
    }

    override val layoutId: Int
        get() = R.layout.common_refresh_view

    private fun onRefresh() {
        loadFileList()
    }

    private fun onFileItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item means there is no entry at that position, so the tap is ignored; directories
        // are ignored too, since only paths where isFile holds are opened.
        val fileName = this.adapter.getItem(position) ?: return
        val file = File(fileName)
        if (file.isFile) {
            ZFileUtil.openFile(fileName, view)
        }
    }

    fun initView(view: View) {
        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        val layoutManager = LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.zfile_link_file_list_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                // A path with no label, or with an empty one, is shown as the unknown-name string.
                val fileName = fileLabels[item]
                helper.setText(R.id.tv_play_url, if (StringUtils.isEmpty(fileName)) getStringSafe(R.string.cmm_un_know) else fileName)
            }
        }
        val emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_empty, binding.recyclerView.parent as ViewGroup,false)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> onFileItemClick(adapter, view, position) }
    }

    /**
     * Only the top level is listed, files and directories alike, in whatever order listFiles
     * returns. A missing directory or a null listFiles result gives an empty list, which shows the
     * empty view. The refresh spinner is stopped in every case.
     */
    fun loadFileList() {
        val fileList = ArrayList<String>()
        val fileDir = File(PathUtils.fileDir)
        if (fileDir.exists() && fileDir.isDirectory) {
            fileDir.listFiles()?.forEach {
                fileList.add(it.absolutePath)
                fileLabels[it.absolutePath] = it.name
            }
        }
        adapter.setNewData(fileList)
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
