/*
 * Copies media that another app shares into this app's file directory and then lets the user run
 * FFmpeg jobs on the copy or just confirm it. At creation, parseIntentData sets shareType from the
 * MIME type of a single send; multiple sends are copied straight away. Each media button copies
 * EXTRA_STREAM through writeToFile, which stores the result in outputPath and then runs that
 * button's callback. The callback acts only when outputPath is set and shareType matches the
 * button. GIF settings persist through GifCacheStore, and progress events from the event bus drive
 * the progress bar.
 */
package com.ss.ffm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.AlienUtils
import com.ss.common.util.Md5Utils
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import databinding.ActivityRxShareBinding
import com.ss.router.servicex.AndServerService
import com.ss.router.servicex.FFmpegService
import router.ArouterHelper
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RxFfmpegShareActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_rx_share
    }
    /**
     * Bound in onCreate from the inflated content view, so it must be assigned before
     * initGifSetting or any listener touches a view.
     */
    private lateinit var binding: ActivityRxShareBinding


    /**
     * Assigned only for ACTION_SEND; for multiple sends or any other action it stays 0, which
     * equals SHARE_TYPE_TEXT, so every button callback (they expect 1 to 4) reports an error.
     */
    private var shareType = 0

    /**
     * Absolute path of the last copied file, or empty after a failed copy; once it points to an
     * existing file, writeToFile skips copying for every later tap, whichever button is used.
     */
    private var outputPath = ""

    /**
     * Main dispatcher so the toasts and callbacks after a copy run on the UI thread; cancelled in
     * onDestroy so pending copies do not reach destroyed views.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRxShareBinding.bind(contentView)
        initGifSetting()
        parseIntentData()
        binding.serverButton.setOnClickListener {
            ArouterHelper.getInstance().getService(AndServerService::class.java)?.openAndServerPage()
        }
        binding.videoButton.setOnClickListener {

            handleVideoShare(intent) {
                // The callback also runs when writeToFile skipped the copy, so this check is what
                // stops, for example, an image share from being treated as a video.
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 2) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    ToastUtils2.showToastRes(R.string.cmm_opt_success)
                }
            }
        }

        binding.imageButton.setOnClickListener {

            handleImageShare(intent) {
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 1) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    ToastUtils2.showToastRes(R.string.cmm_opt_success)
                }
            }
        }

        binding.audioButton.setOnClickListener {

            handleMp3Share(intent) {
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 3) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    // Output name is derived from the copied file, e.g. outputPath ending in
                    // abc.mp3 gives videoDir + the mux string + "_abc.mp4".
                    val mutePath = PathUtils.videoDir + getResourceString2(R.string.cmm_mux) + "_" + AlienUtils.fileNameWithoutExtension(outputPath) + ".mp4"
                    ArouterHelper.getInstance().getService(FFmpegService::class.java)?.muxAudio(mutePath, outputPath)
                }
            }


        }
        binding.extractAudioButton.setOnClickListener {

            handleVideoShare(intent) {
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 2) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    // Same naming rule as the mux path, but written to mp3Dir with an .m4a
                    // extension.
                    val destPath = PathUtils.mp3Dir + getResourceString2(R.string.cmm_extract) + "_" + AlienUtils.fileNameWithoutExtension(outputPath) + ".m4a"
                    ArouterHelper.getInstance().getService(FFmpegService::class.java)?.extractAudio(destPath, outputPath)
                }
            }

        }
        binding.otherButton.setOnClickListener {

            handleOtherShare(intent) {
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 4) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    ToastUtils2.showToastRes(R.string.cmm_opt_success)
                }
            }
        }
        binding.gifButton.setOnClickListener {
            handleVideoShare(intent) {
                if (!StringUtils.isNotEmpty(outputPath) || shareType != 2) {
                    ToastUtils2.showToastRes(R.string.cmm_opt_error)
                } else {
                    // A random UUID name gives each GIF export its own file, unlike the derived
                    // names above; the seek bar floats are truncated to Int before being passed
                    // on.
                    val destPath = PathUtils.videoDir + getResourceString2(R.string.cmm_mux) + "_" + UUID.randomUUID() + ".gif"
                    val frameValue = binding.gifFrameSeekBar.getCurrentValue().toInt()
                    val widthValue = binding.gifWidthSeekBar.getCurrentValue().toInt()
                    val heightValue = binding.gifHeightSeekBar.getCurrentValue().toInt()
                    ArouterHelper.getInstance().getService(FFmpegService::class.java)?.videoToGif(destPath, outputPath,frameValue,widthValue,heightValue)
                }
            }
        }
    }

    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        // Only events carrying this code update the bar; data that is not an Int resets it to 0.
        if (eventWrapper != null && eventWrapper.eventCode == 57365) {
            var progress = 0
            val data = eventWrapper.data
            if (data is Int) {
                progress = data

            }
            binding.progressBar.setProgress(progress)
        }
    }


    private fun parseIntentData() {
        when (intent?.action) {
            // Multiple streams are copied immediately with empty callbacks and shareType is left
            // unchanged; MIME types other than image or video are ignored here.
            Intent.ACTION_SEND_MULTIPLE -> {
                if (intent.type?.startsWith("image/") == true) {
                    handleMultipleImages(intent) {

                    }
                } else if (intent.type?.startsWith("video/") == true) {
                    handleMultipleVideos(intent) {

                    }
                }
            }

            Intent.ACTION_SEND -> {

                val type = intent.type
                // Exact match for "text/plain", prefix match otherwise, e.g. "video/mp4" gives
                // SHARE_TYPE_VIDEO; a null type fails every branch and gives SHARE_TYPE_UNKNOWN.
                shareType = when {
                    "text/plain" == type -> {
                        SHARE_TYPE_TEXT
                    }

                    type?.startsWith("image/") == true -> {
                        SHARE_TYPE_IMAGE
                    }

                    type?.startsWith("video/") == true -> {
                        SHARE_TYPE_VIDEO
                    }

                    type?.startsWith("audio/") == true -> {
                        SHARE_TYPE_AUDIO
                    }

                    else -> {
                        SHARE_TYPE_UNKNOWN
                    }
                }
            }


        }
    }


    private fun initGifSetting() {
        val cache = GifCacheStore.getGifCache()
        // Ranges are 1 to 25 frames, 0 to 1280 width and 0 to 720 height, step 1, starting from
        // the cached values; every change saves the whole cache object back.
        binding.gifFrameSeekBar.configure(1f, 25f, 1f, cache.gifFrame.toFloat(), valueListener = { progress, fromUser ->
            binding.gifFrameSeekBar.setProgressText("$progress ${getStringRes(R.string.cmm_frame)}")
            cache.gifFrame = progress.toInt()
            GifCacheStore.saveGifCache(cache)
        })
        binding.gifFrameSeekBar.setTitle(getStringRes(R.string.v_make_setting_gif_frame))

        binding.gifWidthSeekBar.configure(0f, 1280f, 1f, cache.gifWidth.toFloat(), valueListener = { progress, fromUser ->
            binding.gifWidthSeekBar.setProgressText("$progress ${getStringRes(R.string.cmm_width)}")
            cache.gifWidth = progress.toInt()
            GifCacheStore.saveGifCache(cache)
        })
        binding.gifWidthSeekBar.setTitle(getStringRes(R.string.v_make_setting_gif_width))


        binding.gifHeightSeekBar.configure(0f, 720f, 1f, cache.gifHeight.toFloat(), valueListener = { progress, fromUser ->
            binding.gifHeightSeekBar.setProgressText("$progress ${getStringRes(R.string.cmm_height)}")
            cache.gifHeight = progress.toInt()
            GifCacheStore.saveGifCache(cache)
        })
        binding.gifHeightSeekBar.setTitle(getStringRes(R.string.v_make_setting_gif_height))


    }

    /**
     * The extension is always .mp3 whatever the real format; if EXTRA_STREAM is missing or not a
     * Uri, nothing is copied and onDone never runs, so no toast appears.
     */
    private fun handleMp3Share(intent: Intent, onDone: () -> Unit) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            binding.pathText.text = it.toString()
            writeToFile(it, ".mp3", onDone)
        }
    }

    private fun handleOtherShare(intent: Intent, onDone: () -> Unit) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            binding.pathText.text = it.toString()
            // The extension comes from the URI text itself, so the stored file keeps whatever
            // suffix that string carries; the toast shows the incoming MIME type.
            val fileExtension = AlienUtils.getFileExtension(it.toString())
            Toast.makeText(self, "分享类型: ${intent.type}", Toast.LENGTH_SHORT).show()

            writeToFile(it, ".$fileExtension", onDone)
        }
    }


    private fun handleImageShare(intent: Intent, onDone: () -> Unit) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            binding.pathText.text = it.toString()
            writeToFile(it, ".png", onDone)

        }
    }

    /**
     * Launches one copy per Uri; each coroutine overwrites outputPath when it finishes, so the one
     * that finishes last decides the final value.
     */
    private fun handleMultipleImages(intent: Intent, onDone: () -> Unit) {
        intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.let {
            binding.pathText.text = it.toString()

            for (data in it) {
                if (data is Uri) {
                    writeToFile(data, ".png", onDone)

                }
            }
        }
    }

    /**
     * Same as handleMultipleImages but every stream is stored with .mp4.
     */
    private fun handleMultipleVideos(intent: Intent, onDone: () -> Unit) {
        intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.let {
            binding.pathText.text = it.toString()
            for (data in it) {
                if (data is Uri) {
                    writeToFile(data, ".mp4", onDone)

                }
            }
        }
    }

    private fun handleVideoShare(intent: Intent, onDone: () -> Unit) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            binding.pathText.text = it.toString()
            writeToFile(it, ".mp4", onDone)
        }
    }


    /**
     * The file name is the MD5 of the URI string plus the extension, so sharing the same URI again
     * targets the same file in PathUtils.fileDir; any exception yields null.
     */
    private fun copyStreamToFile(inputStream: InputStream, pathSrc: String, extension: String): File? {
        return try {
            val outputFile = File(PathUtils.fileDir, Md5Utils.md5(pathSrc) + extension)
            // Creates the directory tree on first use so outputStream() does not fail on a missing
            // parent.
            if (outputFile.parentFile?.exists() == false) {
                outputFile.parentFile?.mkdirs()
            }
            inputStream.use {
                outputFile.outputStream().use { outputStream ->
                    val sliceMax = 1024 * 1024
                    // available() may report 0; an empty buffer would never make progress
                    val dataBuffer = ByteArray(min(inputStream.available(), sliceMax).takeIf { it > 0 } ?: sliceMax)
                    var size: Int
                    // Copies until read returns -1, writing only the bytes actually read so a
                    // short final chunk does not append stale buffer data.
                    while (inputStream.read(dataBuffer).also { size = it } != -1) {
                        outputStream.write(dataBuffer, 0, size)
                    }
                    inputStream.close()
                    outputStream.close()
                }
            }
            outputFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * On success, outputPath is set before onDone, so callbacks always see the path of this copy.
     */
    private fun writeToFile(data: Uri, extension: String, onDone: () -> Unit) {
        // Reuses an existing copy without checking that it came from this URI or extension, and
        // calls onDone synchronously.
        if (StringUtils.isNotEmpty(outputPath) && File(outputPath).exists()) {
            ToastUtils2.showToastRes(R.string.file_already_exist)
            onDone()
            return
        }
        scope.launch {
            // Opening and copying the stream run on the IO dispatcher; a null stream from the
            // content resolver leads to a null outFile.
            val outFile = withContext(Dispatchers.IO) {
                val contentResolver = self.contentResolver
                contentResolver.openInputStream(data)?.let {
                    copyStreamToFile(it, data.toString(), extension)
                }
            }
            // A successful copy shows its absolute path; a null result shows the generic error
            // string.
            if (!outFile?.absolutePath.isNullOrEmpty()) {
                ToastUtils2.showToast(outFile?.absolutePath)
            } else {
                ToastUtils2.showToast(getStringRes(R.string.cmm_opt_error))
            }
            // Resetting to empty on failure keeps a later tap from skipping the copy because of a
            // stale path.
            outputPath = outFile?.absolutePath ?: ""
            onDone()
        }
    }

    companion object {
        const val MAX_COUNT = 8

        /**
         * The click handlers compare shareType with the literals 1 to 4, so changing these values
         * also requires changing those literals.
         */
        private const val SHARE_TYPE_TEXT = 0
        private const val SHARE_TYPE_IMAGE = 1
        private const val SHARE_TYPE_VIDEO = 2
        private const val SHARE_TYPE_AUDIO = 3
        private const val SHARE_TYPE_UNKNOWN = 4
    }
}
