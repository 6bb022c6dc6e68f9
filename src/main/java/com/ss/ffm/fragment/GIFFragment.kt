/*
 * Plays a video the user picks and has FFmpeg turn the stretch from the current playback position
 * to the end into a GIF. onViewCreated gets the AudioViewModel from the activity, wires the views
 * and the player, and registers a GetContent launcher. Each pick is resolved to a file path,
 * stored in videoPath and played. Sliders write frame rate, width and height back to GifCacheStore
 * on every change, and generateGif reads them from there. The make button goes through
 * checkAndRun, and a finished task opens a dialog that previews the GIF and can share it through a
 * FileProvider URI.
 */
package com.ss.ffm.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ss.base.ToolActivity
import com.ss.base.common.EventWrapper
import com.ss.base.player.BaseLivePlayer
import com.ss.common.util.CustomFileProvider
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.ffm.FfmpegCommands
import com.ss.ffm.FfmpegTaskSubscriber
import com.ss.ffm.GifCacheStore
import com.ss.ffm.R
import com.ss.ffm.compose.selectedVideoV2
import io.microshow.rxffmpeg.RxFFmpegInvoke
import app.base.LazyDataFragment
import app.dialog.DialogManager
import popup.DialogController
import pl.droidsonroids.gif.GifImageView
import pl.droidsonroids.gif.GifDrawable
import playback.LoopPlaybackController
import databinding.FragmentGifBinding
import viewmodel.AudioViewModel
import java.io.File
import java.util.UUID

class GIFFragment : LazyDataFragment() {

    private lateinit var vb: FragmentGifBinding

    /**
     * The video controller, the LoopPlaybackController and the picker callback all drive this one
     * player.
     */
    val player = BaseLivePlayer()

    /**
     * A LoopPlaybackController bound to the player in initPlayer. It is lateinit, so it is only
     * usable after onViewCreated.
     */
    private lateinit var loadingDialog: LoopPlaybackController
    /**
     * Stays empty until a video is picked, and checkAndRun refuses to go on while it is null or
     * empty.
     */
    private var videoPath: String? = ""

    private lateinit var viewModel: AudioViewModel

    private lateinit var resultLauncherV2: ActivityResultLauncher<String>

    override val layoutId: Int
        get() = R.layout.fragment_cover

    override fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vb = FragmentGifBinding.inflate(inflater)
        return vb.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player.detachPlayerFrom(vb.vContainer)
        player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(AudioViewModel::class.java)
        initView()
        initPlayer()

        // A null uri means the picker was cancelled. If the path lookup fails, the video already
        // loaded stays as it is.
        resultLauncherV2 = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val path = getPathFromUri(requireContext(), uri) ?: return@registerForActivityResult
                videoPath = path
                // The player seeks to the start and the controller text is reset before the new
                // path plays, so the new clip does not inherit the old position or button state.
                player.seekToStart()
                vb.videoController.resetButtonText()
                player.play(path)
                player.attachPlayerTo(vb.vContainer)
            }
        }
    }

    private fun onSettingsClick(view: View?) {
        ToolActivity.startWithTitle(requireContext(), GIFSettingFragment::class.java, true, getStringSafe(R.string.v_make_setting))
    }

    fun checkAndRun(action: () -> Unit) {
        if (FfmpegTaskSubscriber.isTaskRunning()) {
            ToastUtils2.showToast(R.string.please_wait_last_cmd_finish)
            return
        }

        if (videoPath.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.please_select_video_first)
            return
        }

        // The GIF covers exactly the span left after the current position, so a short remainder is
        // refused. For example, duration 10000 and position 8600 leave 1400, which is refused.
        if (player.duration - player.currentPosition <= 1500) {
            ToastUtils2.showToast(R.string.please_select_video_short)
            return
        }

        action()
    }

    /**
     * Reads the "_data" column. It returns null when the query gives no cursor, no row, or
     * lacks the column.
     */
    private fun getPathFromUri(context: Context, uri: Uri): String? {
        val projection = arrayOf("_data")
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor on every exit, including the early null returns.
        cursor?.use {
            val columnIndex = it.getColumnIndex(projection[0])
            if (columnIndex < 0) return null
            if (!it.moveToFirst()) return null

            return it.getString(columnIndex)
        }
        return null
    }

    private fun initView() {
        vb.btnSetting.setOnClickListener(::onSettingsClick)
        vb.videoController.setVideoPlayer(player)
        vb.composeSelectVideo.setContent { selectedVideoV2(resultLauncherV2) }

        // All three guards in checkAndRun run before generateGif is reached.
        vb.btnMakeGif.setOnClickAction { checkAndRun { generateGif() } }

        initParams()
    }

    private fun initParams() {
        // The three slider callbacks capture this same cache object, so each save writes the
        // latest values of all three fields.
        val gifCache = GifCacheStore.getGifCache()
        // The frame slider runs from 1 to 25 in steps of 1 and starts at the stored value. toInt
        // drops the fraction, so 12.0 is stored as 12.
        vb.sbFrame.configure(1f, 25f, 1f, gifCache.gifFrame.toFloat()) { progress, _ ->
            val format = "${progress} ${getStringSafe(R.string.cmm_frame)}"
            vb.sbFrame.setProgressText(format)
            gifCache.gifFrame = progress.toInt()
            GifCacheStore.saveGifCache(gifCache)
        }

        vb.sbFrame.setTitle(getStringSafe(R.string.v_make_setting_gif_frame))

        // The width and height sliders both allow 0. What 0 means is left to buildScaleCommand.
        vb.sbWidth.configure(0f, 1280f, 1f, gifCache.gifWidth.toFloat()) { progress, _ ->
            val format = "${progress} ${getStringSafe(R.string.cmm_width)}"
            vb.sbWidth.setProgressText(format)
            gifCache.gifWidth = progress.toInt()
            GifCacheStore.saveGifCache(gifCache)

        }
        vb.sbWidth.setTitle(getStringSafe(R.string.v_make_setting_gif_width))

        vb.sbHeight.configure(0f, 720f, 1f, gifCache.gifHeight.toFloat()) { progress, _ ->
            val format = "${progress} ${getStringSafe(R.string.cmm_height)}"
            vb.sbHeight.setProgressText(format)
            gifCache.gifHeight = progress.toInt()
            GifCacheStore.saveGifCache(gifCache)

        }
        vb.sbHeight.setTitle(getStringSafe(R.string.v_make_setting_gif_height))

    }


    private fun initPlayer() {
        loadingDialog = LoopPlaybackController(getBaseActivity())
        loadingDialog.setPlayer(player)
    }

    fun generateGif() {
        val output = PathUtils.imgDir + "animate_" + UUID.randomUUID() + ".gif"
        // The values are read back from the store, so whatever the sliders last saved is what the
        // command uses.
        val gifFrame = GifCacheStore.getGifCache().gifFrame
        val gifWidth = GifCacheStore.getGifCache().gifWidth
        val gifHeight = GifCacheStore.getGifCache().gifHeight
        // commands would be null only if videoPath were null, and checkAndRun rules that out
        // before this method is called.
        val commands = videoPath?.let {
            // The span runs from where playback stands when the button is tapped to the end.
            FfmpegCommands.buildScaleCommand(it, output, player.currentPosition, player.duration, gifFrame, gifWidth, gifHeight)
        }
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands)
            .subscribe(object : FfmpegTaskSubscriber() {
                override fun handleFinish() {
                    // The dialog gets the same output path, so the preview and the share both
                    // point at the file just written.
                    showGifDialog(output)
                }
            })
    }

    override fun onPause() {
        super.onPause();
        player.stopPlayback()
    }

    override fun onResume() {
        super.onResume();
        player.togglePlayPause()
    }

    private fun showGifDialog(path: String) {
        val dialog = DialogManager.getInstance().getCurrentDialog()
        // If DialogManager has no current dialog, the safe call skips it and the GIF is saved
        // without a prompt.
        dialog?.show(
            getResourceString2(R.string.cmm_tip),
            getResourceString2(R.string.cmm_opt_success),
            getResourceString2(R.string.cmm_share),
            getResourceString2(R.string.cmm_cancel),
            R.layout.layout_dialog_show_gif,
            GifPreviewCallback(path),
            object : DialogController.ButtonListener {
                override fun onFirstClick() {

                }

                // Of the three buttons, only this one does anything.
                override fun onShareClick() {
                    shareGif(path)
                }

                override fun onThirdClick() {

                }
            })
    }

    /**
     * Being a nested class rather than an inner one, it holds only the path and no reference to
     * the fragment. It decodes the GIF into iv_gif when the dialog's view is shown.
     */
    class GifPreviewCallback(private val path: String) : DialogController.DialogShowListener {

        private var gifImageView: GifImageView? = null

        override fun onShow(view: View?) {
            gifImageView = view?.findViewById(R.id.iv_gif)
            val gifDrawable = GifDrawable(path)
            gifImageView?.setImageDrawable(gifDrawable)
        }
    }

    fun shareGif(file: String) {
        // getUriForFile needs this authority, the package name plus ".fileprovider", to match a
        // provider declared for the app.
        val u = CustomFileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".fileprovider",
            File(file)
        )

        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, u)
        intent.setType("image/gif")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//设置权限

        // Passing true adds FLAG_ACTIVITY_NEW_TASK to the send intent before the chooser wraps it.
        startActivity(Intent.createChooser(ensureNewTask(intent, true), "分享文件到..."))

    }

    /**
     * Returns the same Intent instance either way, since addFlags changes the intent in place and
     * returns it.
     */
    fun ensureNewTask(intent: Intent, newTask: Boolean): Intent {
        if (newTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    override fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(wrapper)
        // progress updates arrive with event code 57365
        if (wrapper != null && wrapper.eventCode == 57365) {
            // Data that is not an Int sets the bar to 0.
            vb.progressBar.progress = wrapper.data as? Int ?: 0
        }
    }

    companion object
}
