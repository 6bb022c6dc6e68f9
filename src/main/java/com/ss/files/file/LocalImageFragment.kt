/*
 * Shows the direct entries of PathUtils.imgDir as images in a three-column grid and opens a
 * full-screen preview of the whole set at the tapped position. The list is reloaded on first view,
 * on pull-to-refresh and when an event with code 57357 arrives. The host activity reads the
 * current paths through getImagePaths and then empties the grid with clearImages after deleting
 * those files.
 */
package com.ss.files.file

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.LazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.BaseApplication
import com.ss.base.common.EventWrapper
import com.ss.base.preview.ImageInfo
import com.ss.base.preview.ImagePreviewActivity
import com.ss.common.util.FileProviderUtil
import com.ss.common.util.PathUtils
import com.ss.files.R
import databinding.RefreshListBinding
import java.io.File

class LocalImageFragment : LazyFragment() {
    private lateinit var binding: RefreshListBinding
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        loadImages()
    }

    override val layoutId: Int
        get() = R.layout.common_refresh_view

    /**
     * Any other event code, or a null event, leaves the list unchanged.
     */
    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        if (event == null) {
            return
        }
        if (event.getEventCode() == 57357) {
            loadImages()
        }
    }

    private fun onRefresh() {
        loadImages()
    }

    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // One ImageInfo is built per listed path, in list order, so CURRENT_ITEM points at the
        // entry the user tapped. Both of its arguments use the same URI from
        // FileProviderUtil.getFileUri.
        val infos = ArrayList<ImageInfo>(10)
        for (path in this.adapter.data) {
            infos.add(ImageInfo(
                FileProviderUtil.getFileUri(path),
                FileProviderUtil.getFileUri(path))
            )
        }
        val intent = Intent(context, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", infos)
        bundle.putInt("CURRENT_ITEM", position)
        bundle.putInt("TYPE_FROM", 3)
        intent.putExtras(bundle)
        getBaseActivity()?.startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearImages() {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    fun initView(view: View) {
        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        val layoutManager = GridLayoutManager(getBaseActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager

        // Each cell loads its path straight into the item's ImageView through the application's
        // image loader.
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.zfile_link_img_list_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                BaseApplication.getAppManager().loadImage(item,
                    helper.getView<ImageView>(R.id.iv_down_img), 0)
            }
        }
        val emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_empty, binding.recyclerView.parent as ViewGroup,false)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> onImageItemClick(adapter, view, position) }
    }

    /**
     * Every direct entry of the directory is listed without filtering by type. A missing directory
     * or a null listFiles result leaves the grid empty, and the refresh spinner is stopped either
     * way.
     */
    fun loadImages() {
        val fileList = ArrayList<String>()
        val fileDir = File(PathUtils.imgDir)
        if (fileDir.exists() && fileDir.isDirectory) {
            fileDir.listFiles()?.forEach {
                fileList.add(it.absolutePath)
            }
        }
        adapter.setNewData(fileList)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Returns the adapter's current data, so the caller must read it before clearImages empties
     * that list.
     */
    fun getImagePaths(): List<String> {
        return adapter.data
    }
}
