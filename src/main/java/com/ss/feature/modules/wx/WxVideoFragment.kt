/*
 * Lists the video files that WeChat stores on the device in a two-column grid, and lets the user
 * play, save, delete or clear them. The companion finds the video folder once and caches it.
 * loadVideos fills the adapter from that folder, newest first, and runs on view creation and on
 * pull-to-refresh. Saving and clearing run their file work on an IO coroutine, then update the UI
 * back on the Main scope. That scope's children are cancelled when the view is destroyed.
 */
package com.ss.feature.modules.wx

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.LazyDataFragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.common.BaseContextApplication
import com.ss.common.util.AlienUtils
import com.ss.common.util.FileUtils2
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.feature.R
import com.ss.feature.modules.video.VideoViewActivity
import p8.ManagerBinding
import dialog.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.dialog.DialogManager
import java.io.File

class WxVideoFragment : LazyDataFragment() {
    /**
     * Runs on Main so code after each withContext(IO) can touch views; only its children are
     * cancelled, so the scope stays usable if the view is created again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var binding: ManagerBinding
    private lateinit var videoAdapter: BaseQuickAdapter<String, BaseViewHolder>

    companion object VideoPathResolver {
        // Companion state lives for the whole process, so once a folder is found, later fragments
        // reuse it without scanning again.
        private var videoDir = ""

        // Returns the cached folder if set. Otherwise it scans the cache root and takes the first
        // 32-character entry in listFiles order, appending finder/video. If nothing matches, it
        // returns "" and the next call scans again.
        fun resolveVideoPath(): String {
            if (StringUtils.isNotEmpty(videoDir)) return videoDir
            val wechatRoot = File(PathUtils.wechatCacheDir)
            if (wechatRoot.exists() && wechatRoot.isDirectory) {
                wechatRoot.listFiles()?.forEach { userDir ->
                    // User data folders carry a 32-character name
                    if (userDir.name.length == 32) {
                        videoDir = File(userDir, "finder/video").absolutePath
                        return videoDir
                    }
                }
            }
            // An empty result becomes File(""), which does not exist, so loadVideos falls into its
            // empty branch.
            return videoDir
        }

        /**
         * The OpenGL ES version a device must report (as ConfigurationInfo.reqGlEsVersion) to host
         * this page: 2.0.
         */
        fun requiredGlVersion(): Int = 0x20000
    }

    override val layoutId: Int get() = R.layout.fragment_wx_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before initView, and initView must create videoAdapter before
        // loadVideos uses it.
        binding = ManagerBinding.bind(getRootView()!!)
        initView(view)
        loadVideos()
    }

    override fun onDestroyView() {
        // Stops pending save or clear coroutines so they do not update views that no longer exist.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Left empty because loading happens directly in onViewCreated rather than through the lazy
     * hook.
     */
    override fun loadData() {}

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun initView(rootView: View?) {
        binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        binding.titleBar.setTitle(R.string.wx_video)
        binding.titleBar.setOnLeftImageClick(::onBackClick)
        binding.tvTip.text = getStringSafe(R.string.cmm_wx_video_tip) + "\r\n\r\n" + String.format(getStringSafe(R.string.cmm_wx_video_path_tip), resolveVideoPath())
        binding.vDownload.setOnClickListener(::onDownloadAllClick)
        binding.vClearAll.setOnClickListener(::onClearAllClick)
        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        binding.swipeRefreshLayout.setOnRefreshListener(::onRefresh)
        binding.recyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        videoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_link_video_list_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                val imageUrl: String = "file://$item"
                try {
                    Glide.with(BaseContextApplication.getAppContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.ic_boxing_default_image)
                        .into(helper.getView<ImageView>(R.id.iv_home_liveroom_cover))
                } catch (e: IllegalArgumentException) {
                }
                // The text is still set when the image load threw, so every cell shows a name.
                helper.setText(R.id.tv_play_url, AlienUtils.fileNameFromUrl(imageUrl))
                helper.setText(R.id.tv_type_tag, getStringSafe(R.string.wx_video))
            }
        }
        val emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_empty, binding.recyclerView.parent as ViewGroup, false)
        videoAdapter.emptyView = emptyView
        binding.recyclerView.adapter = videoAdapter
        videoAdapter.setOnItemClickListener { adapter, view: View, position ->
            val url = videoAdapter.getItem(position)
            // Opens the player with the absolute path of the tapped item.
            VideoViewActivity.start(getBaseActivity()!!, url)
        }
        videoAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            showOptionsDialog(
                getStringSafe(R.string.me_more_options),
                "",
                getStringSafe(R.string.cmm_delete),
                null,
                getStringSafe(R.string.cmm_save),
                MoreOptionsListener(adapter, position, this)
            )
            // Returning true consumes the long press, so the item click does not also fire.
            true
        }
    }

    /**
     * Holds the position captured at long-press time. Each action reads the item at that index
     * when the button is pressed.
     */
    class MoreOptionsListener(
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int,
        private val fragment: WxVideoFragment
    ) : DialogController.OptionsCallback {

        override fun onSave() {
            val item = adapter.getItem(position)
            val url = if (item is String) item else null
            url?.let { fragment.saveToPhoto(it) }
        }

        /**
         * Deletes the file on disk first, then drops its row. A non-String item gives a null path
         * to the delete call.
         */
        override fun onDelete() {
            val item = adapter.getItem(position)
            val filePath = if (item is String) item else null
            FileUtils2.deleteRecursive(filePath)
            fragment.videoAdapter.remove(position)
            fragment.videoAdapter.notifyDataSetChanged()
        }

        override fun onCancel() {}
    }

    class ModifiedTimeComparator : Comparator<File> {
        override fun compare(first: File, second: File): Int {
            // Sorts newest first. For a first file modified at 200 and a second at 100,
            // compareValues(100, 200) is negative, so the first file stays ahead.
            return compareValues(second.lastModified(), first.lastModified())
        }
    }

    /**
     * Lists every entry in the folder, not only .mp4 files. Each exit path sets new data and stops
     * the refresh spinner, so a pull-to-refresh never stays spinning.
     */
    fun loadVideos() {
        val urls = ArrayList<String?>()
        val videoDirectory = File(resolveVideoPath())
        Logger.debug("调试: ${videoDirectory.exists()}")
        if (!videoDirectory.exists() || !videoDirectory.isDirectory) {
            videoAdapter.setNewData(urls)
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        val mp4Files = videoDirectory.listFiles()
        Logger.debug("调试: ${mp4Files?.size}")
        if (mp4Files == null || mp4Files.isEmpty()) {
            videoAdapter.setNewData(urls)
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        if (mp4Files.size > 1) {
            mp4Files.sortWith(ModifiedTimeComparator())
        }
        for (file in mp4Files) {
            urls.add(file.absolutePath)
        }
        videoAdapter.setNewData(urls)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onBackClick(view: View?) {
        getBaseActivity()!!.finish()
    }

    private fun onDownloadAllClick(view: View?) {
        showConfirmDialog(
            getStringSafe(R.string.cmm_title_warn),
            getStringSafe(R.string.download_wx_video_all),
            ::downloadAll
        )
    }

    /**
     * Starts one save coroutine per listed file, so the copies run concurrently and each shows its
     * own message.
     */
    private fun downloadAll(view: View?) {
        for (url in videoAdapter.data) {
            saveToPhoto(url)
        }
    }

    private fun onClearAllClick(view: View?) {
        showConfirmDialog(
            getStringSafe(R.string.cmm_title_warn),
            getStringSafe(R.string.clear_wx_video_all),
            ::clearAllVideos
        )
    }

    /**
     * Removes the folder's files on IO, then empties the adapter on Main so the list matches the
     * disk.
     */
    private fun clearAllVideos(view: View?) {
        scope.launch {
            withContext(Dispatchers.IO) {
                FileUtils2.deleteFilesInDir(resolveVideoPath())
            }
            videoAdapter.data.clear()
            videoAdapter.notifyDataSetChanged()
            DialogManager.getInstance().getDialogController()?.showMessage(getStringSafe(R.string.cmm_success))
        }
    }

    private fun onRefresh() {
        loadVideos()
    }

    /**
     * Copies into PathUtils.videoDir, a different folder from the companion's videoDir. It adds
     * ".mp4" to the derived name, then scans that folder so media apps can see the copy. The
     * message cuts the name to 18 characters before adding ".mp4".
     */
    fun saveToPhoto(playUrl: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                FileUtils2.copyFile(playUrl, PathUtils.videoDir + AlienUtils.fileNameFromUrl(playUrl) + ".mp4")
                AlienUtils.scanMediaFile(BaseContextApplication.getAppContext(), PathUtils.videoDir)
            }
            DialogManager.getInstance().getDialogController()?.showMessage(
                BaseContextApplication.getFormattedResourceString(
                    R.string.cmm_save_holder_success,
                    StringUtils.truncate(AlienUtils.fileNameFromUrl(playUrl), 18) + ".mp4"
                )
            )
        }
    }

    /**
     * If no dialog controller is available, nothing is shown and cb never runs.
     */
    private fun showConfirmDialog(title: String, msg: String, cb: View.OnClickListener) {
        DialogManager.getInstance().getDialogController()?.showConfirm(
            title,
            msg,
            BaseContextApplication.getResourceString(com.ss.common.R.string.cmm_confirm),
            BaseContextApplication.getResourceString(com.ss.common.R.string.cmm_cancel),
            cb
        )
    }

    /**
     * A null midText is passed through unchanged. The long-press menu passes null there, leaving
     * only the delete and save actions besides cancel.
     */
    private fun showOptionsDialog(title: String, msg: String, leftText: String, midText: String?, rightText: String, cb: DialogController.OptionsCallback) {
        DialogManager.getInstance().getDialogController()?.showOptions(title, msg, leftText, midText, rightText, cb)
    }
}
