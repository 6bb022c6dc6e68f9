/*
 * Shows each entry of the PathUtils.mp3Dir directory as a vertical list of file names and opens a
 * tapped entry in ZFileVideoPlayActivity. Both the first load after view creation and every
 * swipe-to-refresh run loadFiles, which rebuilds the path list, stores each path's name in nameMap
 * and stops the spinner. Rows read nameMap when bound, so names are stored before setNewData.
 * binding and adapter are lateinit, so clearAndNotify and data need the view created first.
 */
package com.ss.files.file

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.files.R
import com.ss.files.content.FileConfigManager
import com.ss.files.ui.ZFileVideoPlayActivity
import app.base.LazyFragment
import databinding.RefreshListBinding
import java.io.File

class LocalMp3Fragment : LazyFragment() {
  lateinit var binding: RefreshListBinding

  private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
  /**
   * Absolute path to file name; loadFiles only adds or overwrites entries, never removes them.
   */
  private val nameMap = hashMapOf<String, String>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = RefreshListBinding.inflate(inflater)
    return binding.root
  }

  /**
   * Empties the adapter's list in place and redraws all rows; nameMap keeps its entries.
   */
  @SuppressLint("NotifyDataSetChanged") fun clearAndNotify() {
    adapter.data.clear()
    adapter.notifyDataSetChanged()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView(view)
    loadFiles()
  }

  private fun initView(view: View) {
    with(binding.swipeRefreshLayout) {
      setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
      setOnRefreshListener(::onRefresh)
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
    adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.zfile_link_mp3_list_item) {
      override fun convert(helper: BaseViewHolder, item: String) {
        val playName = nameMap[item]
        // A path with no stored name, or an empty one, is labelled with cmm_un_know.
        val name = if (StringUtils.isEmpty(playName)) getStringSafe(R.string.cmm_un_know) else playName
        helper.setText(R.id.tv_play_url, name)
      }
    }
    // Inflated with the list's parent for layout params but not attached; the adapter shows it
    // while the list is empty.
    val emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_empty, (binding.recyclerView.parent) as ViewGroup, false)
    adapter.emptyView = emptyView
    binding.recyclerView.adapter = adapter

    // The tapped row is the shared element, matched by the zfile_sharedElement_video name, and the
    // path goes in the videoFilePath extra.
    adapter.setOnItemClickListener { _, view, position ->
      val videoPath = adapter.getItem(position)
      val context = view.context
      val intent = Intent(getBaseActivity(), ZFileVideoPlayActivity::class.java)
      intent.putExtra("videoFilePath", videoPath)
      context.startActivity(
        intent,
        ActivityOptions.makeSceneTransitionAnimation(getBaseActivity(), view, FileConfigManager.getStringRes(view.context, R.string.zfile_sharedElement_video)).toBundle()
      )
    }
  }

  private fun onRefresh() {
    loadFiles()
  }

  private fun loadFiles() {
    val fileList = mutableListOf<String>()
    val dir = File(PathUtils.mp3Dir)
    // A missing path or a plain file leaves fileList empty, which still replaces the old rows and
    // brings up the empty view.
    if (dir.exists() && dir.isDirectory) {
      // listFiles() returns null when the directory cannot be read
      dir.listFiles()?.forEach { file ->
        fileList.add(file.absolutePath)
        nameMap[file.absolutePath] = file.name
      }
    }
    // Replaces rather than appends, so a refresh does not duplicate rows.
    adapter.setNewData(fileList)
    binding.swipeRefreshLayout.isRefreshing = false
  }

  override val layoutId: Int
    get() = R.layout.common_refresh_view

  val data: List<String>
    get() { return adapter.data }
}
