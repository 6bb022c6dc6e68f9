/*
 * Lists the files of a video directory found inside PathUtils.wechatCacheDir in a two-column grid,
 * newest first, and lets the user play, save or delete them one by one or all at once.
 * findVideoDir resolves and caches the directory, loadVideos reads it into the adapter, and the
 * save and clear actions work on the adapter data or on that same directory. Copying and bulk
 * deletion run on Dispatchers.IO inside a Main-bound scope whose children are cancelled in
 * onDestroyView, while listing and single deletes run on the calling thread. initView has to run
 * before loadVideos because it creates the adapter.
 */
package com.ss.nima.module.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.common.BaseContextApplication
import com.ss.common.R as CommonR
import com.ss.common.util.AlienUtils
import com.ss.common.util.FileUtils2
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.nima.PlaybackVideoActivity
import com.ss.nima.R
import com.ss.nima.vplayer.PlayBackEntity
import app.base.LazyDataFragment
import app.ui.binding.VideoListBinding
import app.dialog.DialogManager
import dialog.DialogController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxVideoFragment : LazyDataFragment() {

    private lateinit var binding: VideoListBinding

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Cached result of findVideoDir; it stays empty until a matching directory is found and is
     * never recomputed after that.
     */
    private var videoDir = ""
    /**
     * Returns the cached path if set; otherwise it scans the children of the cache directory and
     * takes the first one, in listFiles order, whose name is 32 characters long, appending
     * finder/video. The path is not checked for existence here, since loadVideos does that. If
     * nothing matches, the empty value comes back and the next call scans again.
     */
    private fun findVideoDir(): String {
        if (StringUtils.isNotEmpty(videoDir)) return videoDir
        val cacheDirPath = PathUtils.wechatCacheDir
        val cacheDir = File(cacheDirPath)
        if (cacheDir.exists() && cacheDir.isDirectory) {
            cacheDir.listFiles()?.forEach { file ->
                // 32位的目录
                if (file.name?.length == 32) {
                    videoDir = File(file, "finder/video").absolutePath
                    return videoDir
                }
            }
        }
        return videoDir
    }


    private fun initView(view: View) {
        binding.apply {
            titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
            titleBar.setTitle(R.string.wx_video)
            titleBar.setOnLeftImageClick { getBaseActivity()!!.finish() }
            tvTip.setOnClickListener { showDownloadAllDialog() }
            vClearAll.setOnClickListener { showClearAllDialog() }
            swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
            swipeRefreshLayout.setOnRefreshListener { loadVideos() }

            recyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.nn_link_video_list_item) {
                override fun convert(helper: BaseViewHolder, item: String?) {
                    val videoUrl = "file://$item"
                    // An IllegalArgumentException thrown while setting up the Glide request is
                    // swallowed, so the two text fields below are still filled.
                    try {
                        Glide.with(BaseContextApplication.getAppContext())
                            .load(videoUrl)
                            .placeholder(R.drawable.zfile_ic_default_image)
                            .into(helper.getView<ImageView>(R.id.iv_home_liveroom_cover))
                    } catch (e: IllegalArgumentException) {
                    }
                    helper.setText(R.id.tv_play_url, AlienUtils.fileNameFromUrl(videoUrl))
                    helper.setText(R.id.tv_type_tag, getStringSafe(R.string.wx_video))
                }
            }
            // The empty view is inflated against the RecyclerView's parent without attaching, so
            // it gets that parent's layout params; the adapter shows it whenever the list has no
            // items.
            val emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.nn_common_empty, binding.recyclerView.parent as ViewGroup, false)
            adapter.emptyView = emptyView
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val entity = PlayBackEntity()
                val videoUrl = this@WxVideoFragment.adapter.getItem(position)
                entity.title = AlienUtils.fileNameFromUrl(videoUrl!!)
                entity.playUrl = videoUrl
                entity.isLocal = true
                PlaybackVideoActivity.start(getBaseActivity()!!, entity)
            }
            // The long press opens a three-slot options dialog: the first slot is delete, the
            // second is left null and the third is save; the callback maps these to onDelete and
            // onSave.
            adapter.setOnItemLongClickListener { quickAdapter, _, position ->
                showOptionsDialog(
                    getStringSafe(R.string.me_more_options),
                    "",
                    getStringSafe(R.string.cmm_delete),
                    null,
                    getStringSafe(R.string.cmm_save),
                    object : DialogController.OptionsCallback {
                        override fun onSave() {
                            val videoUrl: String? = quickAdapter.getItem(position) as? String
                            if (videoUrl != null) {
                                saveVideo(videoUrl)
                            }
                        }

                        // Deletes the file on the calling thread, then drops the row from the
                        // adapter using the position captured when the dialog opened.
                        override fun onDelete() {
                            val videoUrl: String? = quickAdapter.getItem(position) as? String
                            FileUtils2.deleteRecursive(videoUrl)
                            this@WxVideoFragment.adapter.remove(position)
                            this@WxVideoFragment.adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {}
                    }
                )
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    private fun showDownloadAllDialog() {
        DialogManager.getInstance().dialogController?.showConfirm(
            getStringSafe(R.string.cmm_title_warn),
            getStringSafe(R.string.download_wx_video_all),
            getStringSafe(CommonR.string.cmm_confirm),
            getStringSafe(CommonR.string.cmm_cancel)
        ) {
            saveAllVideos()
        }
    }

    private fun showClearAllDialog() {
        DialogManager.getInstance().dialogController?.showConfirm(
            getStringSafe(R.string.cmm_title_warn),
            getStringSafe(R.string.clear_wx_video_all),
            getStringSafe(CommonR.string.cmm_confirm),
            getStringSafe(CommonR.string.cmm_cancel)
        ) {
            clearAllVideos()
        }
    }

    private fun clearAllVideos() {
        // Deletion runs on IO. The data clear, the notify and the toast follow on Main once that
        // block returns.
        scope.launch {
            withContext(Dispatchers.IO) {
                FileUtils2.deleteFilesInDir(findVideoDir())
            }
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dialogController?.showMessage(getStringSafe(R.string.cmm_success))
        }
    }

    /**
     * Launches one save coroutine per listed item, so a success message appears for each file.
     */
    private fun saveAllVideos() {
        adapter.data.forEach { saveVideo(it) }
    }

    /**
     * Builds the list synchronously from the resolved directory, replaces the adapter data, then
     * stops the refresh spinner. If the directory is missing, the list is set empty and the empty
     * view shows. Example: children modified at 100, 300 and 200 end up listed as 300, 200, 100.
     */
    private fun loadVideos() {
        val videos: MutableList<String> = ArrayList()
        val file = File(findVideoDir())
        if (file.exists() && file.isDirectory) {
            val children = file.listFiles()
            // Sorting is skipped for zero or one entries, where the order cannot change.
            if (children != null && children.size > 1) {
                children.sortWith(ModifiedTimeComparator())
            }
            children?.forEach {
                videos.add(it.absolutePath)
            }
        }
        adapter.setNewData(videos)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoListBinding.inflate(inflater)
        return binding.root
    }

    override val layoutId: Int get() = R.layout.fragment_wx_video

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // initView must come first, because it assigns the lateinit adapter that loadVideos fills.
        initView(v)
        loadVideos()
    }

    override fun onDestroyView() {
        // Cancels only running save and clear coroutines; the scope itself stays active, so later
        // launches through it still run.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Loading is driven from onViewCreated and the refresh listener rather than from this hook.
     */
    override fun loadData() {}

    /**
     * Copies the file on IO into PathUtils.videoDir under its file name plus .mp4, then passes
     * that directory to AlienUtils.scanMediaFile; back on Main, a success message shows the name
     * after StringUtils.truncate with 18, plus .mp4.
     */
    fun saveVideo(playUrl: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                FileUtils2.copyFile(playUrl, PathUtils.videoDir + AlienUtils.fileNameFromUrl(playUrl) + ".mp4")
                AlienUtils.scanMediaFile(BaseContextApplication.getAppContext(), PathUtils.videoDir)
            }
            DialogManager.getInstance().dialogController?.showMessage(
                BaseContextApplication.getFormattedResourceString(
                    CommonR.string.cmm_save_holder_success, StringUtils.truncate(AlienUtils.fileNameFromUrl(playUrl), 18) + ".mp4"
                )
            )
        }
    }

    fun showOptionsDialog(
        title: String?,
        message: String?,
        firstOption: String?,
        secondOption: String?,
        thirdOption: String?,
        callback: DialogController.OptionsCallback?
    ) {
        // If DialogManager has no controller, the safe call shows nothing and the callback never
        // fires.
        DialogManager.getInstance().dialogController?.showOptions(title, message, firstOption, secondOption, thirdOption, callback)
    }

    /**
     * CoroutineScope adds its own Job to the Main context, so every launch here resumes on the
     * main thread after its IO block and all can be cancelled together through cancelChildren.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
}
