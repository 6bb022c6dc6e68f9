/*
 * Lets the user pick a video, preview it in a looping player, and run one of four ffmpeg jobs on
 * it: blur, audio extraction, music removal or compression. The picker callback stores the
 * resolved file path in inputVideoPath and starts playback. Each button passes through runChecked
 * before building a command from that path and the player's position and duration. The RxJava
 * subscription is kept in task so onDestroy can cancel it, and its finish callback plays and/or
 * shares the output. Progress arrives separately as an event-bus event that drives the progress
 * bar.
 */
package com.ss.ffm.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.LazyDataFragment
import com.ss.base.common.EventWrapper
import com.ss.base.player.BaseLivePlayer
import com.ss.common.util.AlienUtils
import com.ss.common.util.CustomFileProvider
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.ffm.FfmpegCommands
import com.ss.ffm.FfmpegTaskSubscriber
import com.ss.ffm.R
import com.ss.ffm.compose.selectedVideoV2
import databinding.FragmentAudioBinding
import app.dialog.DialogManager
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.UUID
import playback.LoopPlaybackController
import viewmodel.AudioViewModel

class AudioFragment : LazyDataFragment() {

    /**
     * Scoped to the activity, so fragments in the same activity get the same instance.
     */
    lateinit var vm: AudioViewModel

    private lateinit var vb: FragmentAudioBinding
    /**
     * Shared by the video view, the loop controller and the commands, which read its
     * currentPosition and duration when building arguments.
     */
    val player = BaseLivePlayer()
    /**
     * Filesystem path of the chosen video; it stays empty until the picker returns a URI that
     * resolves to a path, and every command reads it.
     */
    private var inputVideoPath: String? = ""

    lateinit var playerController: LoopPlaybackController

    // The command still running, cancelled when the fragment is destroyed.
    private var task: FfmpegTaskSubscriber? = null

    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    /**
     * Content picker launched from the compose picker button; its result sets inputVideoPath.
     */
    private lateinit var resultLauncherV2: ActivityResultLauncher<String>

    override val layoutId: Int
        get() = R.layout.fragment_audio

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentAudioBinding.inflate(inflater)
        return vb.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only a command that is still live; a disposed subscriber is left alone. The
        // player is detached from its container before it is released.
        task?.takeUnless { it.isDisposed }?.onCancel()
        player.detachPlayerFrom(vb.vContainer)
        player.release()
    }

    override fun loadData() {
    }

    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        if (null == event) {
            return
        }
        // Only this event code is handled; an Int payload is shown as the bar's progress, and any
        // other payload resets it to 0.
        when (event.eventCode) {
            // progress event
            57365 -> {
                vb.progressBar.progress = event.data as? Int ?: 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(requireActivity()).get(AudioViewModel::class.java)
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
            }
        }

        // A null URI (picker dismissed) or one with no resolvable path keeps the previous input.
        // Otherwise the player rewinds, the button text resets, and the new file plays in the
        // container.
        resultLauncherV2 = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            // Handle the returned Uri
            if (null == uri) {
                return@registerForActivityResult
            }
            val path = getPathFromUri(requireContext(), uri) ?: return@registerForActivityResult
            inputVideoPath = path
            player.seekToStart()
            vb.videoView.resetButtonText()
            player.play(path)
            player.attachPlayerTo(vb.vContainer)
        }

        // 页面初始化
        initView()
        // The loop controller is bound after initView has already set the player on the video
        // view.
        initDelegate()
    }

    override fun onPause() {
        super.onPause()
        player.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        player.togglePlayPause()
    }

    private fun initDelegate() {
        playerController = LoopPlaybackController(getBaseActivity())
        playerController.setPlayer(player)
    }

    // 公共前置检查逻辑
    private fun runChecked(action: () -> Unit) {
        // Checks run in order and stop at the first failure: one command at a time, as
        // isTaskRunning is called on the class rather than on task, then a selected video, then
        // more than 1500 ms between the playhead and the end. E.g. duration 10000 and position
        // 8600 leave 1400 ms, so the command is refused with a toast.
        if (FfmpegTaskSubscriber.isTaskRunning()) {
            ToastUtils2.showToast(R.string.please_wait_last_cmd_finish)
            return
        }

        if (inputVideoPath.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.please_select_video_first)
            return
        }

        if (player.duration - player.currentPosition <= 1500L) {
            ToastUtils2.showToast(R.string.please_select_video_short)
            return
        }

        action()
    }

    private fun initView() {
        // 设置渲染视频场景
        vb.videoView.setVideoPlayer(player)

        // 绑定点击事件
        vb.composeView.setContent { selectedVideoV2(resultLauncherV2) }

        vb.btnBlur.setOnClickAction {
            runChecked { onVideoBlur() }
        }
        // 提取音频
        vb.btnExtractAudio.setOnClickAction {
            runChecked { onExtractAudio() }
        }
        // 移除音乐
        vb.btnRemoveMusic.setOnClickAction {
            runChecked { onRemoveMusic() }
        }
        // 压缩视频
        vb.btnCompress.setOnClickAction {
            runChecked { onCompressVideo() }
        }
    }

    private fun onVideoBlur() {
        // A random UUID in the name gives each run its own output file.
        val outputPath = PathUtils.videoDir + "blur_" + UUID.randomUUID() + ".mp4"
        // The new subscription replaces task, so onDestroy cancels only the most recent command.
        // The blur, extract and transcode builders receive the playhead position and the duration
        // alongside both paths.
        task = RxFFmpegInvoke.getInstance().runCommandRxJava(
            inputVideoPath?.let {
                FfmpegCommands.buildBlurCommand(
                    it,
                    outputPath,
                    player.currentPosition,
                    player.duration
                )
            }
        )
            .subscribeWith(object : FfmpegTaskSubscriber() {
                // The blurred file replaces the preview, and a dialog offers to share it.
                override fun handleFinish() {
                    player.play(outputPath)
                    player.attachPlayerTo(vb.vContainer)
                    showResultDialog(outputPath)
                }
            })
    }

    private fun onExtractAudio() {
        // 提取音频
        if (inputVideoPath.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.please_select_video_first)
            return
        }
        val dirFile = File(PathUtils.mp3Dir)
        // Creates the audio directory on first use.
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // The name comes from the input, not a UUID: /sdcard/clip.mp4 gives mp3Dir + extract label
        // + "_clip.m4a", so repeated extractions from the same video produce the same path.
        val audioPath = PathUtils.mp3Dir + getResourceString2(R.string.cmm_extract) + "_" +
                AlienUtils.fileNameWithoutExtension(inputVideoPath!!) + ".m4a"
        task = RxFFmpegInvoke.getInstance().runCommandRxJava(
            inputVideoPath?.let {
                FfmpegCommands.buildAudioExtractCommand(
                    it,
                    audioPath,
                    player.currentPosition,
                    player.duration
                )
            }
        )
            .subscribeWith(object : FfmpegTaskSubscriber() {
                override fun handleFinish() {
                    // 分享音频
                    shareAudio(audioPath)
                }
            })
    }

    private fun onRemoveMusic() {
        if (inputVideoPath.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.please_select_video_first)
            return
        }
        // Unlike the other commands, this one receives only the two paths, not the playhead or the
        // duration.
        val targetPath = PathUtils.videoDir + "video_no_music_" + UUID.randomUUID() + ".mp4"
        task = RxFFmpegInvoke.getInstance().runCommandRxJava(
            inputVideoPath?.let { FfmpegCommands.buildCopyVideoCommand(it, targetPath) }
        )
            .subscribeWith(object : FfmpegTaskSubscriber() {
                override fun handleFinish() {
                    // The result is shared directly, while the preview keeps playing the input.
                    shareVideo(targetPath)
                }
            })
    }

    private fun onCompressVideo() {
        if (inputVideoPath.isNullOrEmpty()) {
            ToastUtils2.showToast(R.string.please_select_video_first)
            return
        }
        val outputPath = PathUtils.videoDir + "zip_" + UUID.randomUUID() + ".mp4"
        task = RxFFmpegInvoke.getInstance().runCommandRxJava(
            inputVideoPath?.let {
                FfmpegCommands.buildTranscodeCommand(
                    it,
                    outputPath,
                    player.currentPosition,
                    player.duration
                )
            }
        )
            .subscribeWith(object : FfmpegTaskSubscriber() {
                override fun handleFinish() {
                    // The compressed output replaces the preview, then the share chooser opens at
                    // once with no dialog.
                    player.play(outputPath)
                    player.attachPlayerTo(vb.vContainer)
                    shareVideo(outputPath)
                }
            })
    }

    private fun showResultDialog(outputPath: String) {
        // If the manager returns no helper, no dialog appears and nothing is shared; confirming
        // runs the share.
        DialogManager.getInstance().getDialogHelper()?.showConfirmDialog(
            getStringSafe(R.string.cmm_tip),
            getStringSafe(R.string.cmm_opt_success),
            getStringSafe(com.ss.common.R.string.cmm_share),
            getStringSafe(com.ss.common.R.string.cmm_cancel)
        ) {
            // 分享视频
            shareVideo(outputPath)
        }
    }

    fun shareAudio(audioFile: String) {
        // The authority is the package name plus ".fileprovider". The read grant below lets the
        // chosen app open the returned content URI.
        val uri = CustomFileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".fileprovider",
            File(audioFile)
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "audio/mp4a-latm"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(withNewTaskFlag(intent, true), "分享文件到..."))
    }

    /**
     * Same as shareAudio except the MIME type is video/mp4; used for the blur, compression and
     * music-removal outputs.
     */
    fun shareVideo(file: String) {
        val uri = CustomFileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".fileprovider",
            File(file)
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "video/mp4"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(withNewTaskFlag(intent, true), "分享文件到..."))
    }

    /**
     * Mutates and returns the same intent; NEW_TASK is added only when needed is true, and both
     * callers pass true.
     */
    private fun withNewTaskFlag(intent: Intent, needed: Boolean): Intent {
        if (needed) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * Reads the DATA column from the first row of a content query; use closes the cursor even on
     * the early return.
     */
    private fun getPathFromUri(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(
            uri, projection, null, null, null
        )
        // A null cursor, an empty result or a null column value yields null, which the picker
        // callback treats as no selection.
        return cursor?.use {
            // A provider without this column gives no path.
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0 && it.moveToFirst()) {
                return it.getString(columnIndex)
            }
            null
        }
    }

}
