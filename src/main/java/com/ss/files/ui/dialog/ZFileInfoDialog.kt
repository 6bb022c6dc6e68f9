package com.ss.files.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.binding.ZfileInfoDialogBinding
import app.file2.ZFileInfoBean
import com.ss.files.R
import com.ss.files.app.diy.DiyListener
import com.ss.files.content.ZFileBean
import com.ss.files.util.FileFormatUtil
import java.io.File

/**
 * Name, type, date, size and path of an entry; under "more", a picture's width x height or an
 * audio or video file's duration.
 */
class ZFileInfoDialog(context: Context, private val bean: ZFileBean) : AppCompatDialog(context) {
    val binding: ZfileInfoDialogBinding = ZfileInfoDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setTitle(R.string.zfile_info_title)
        val file = File(bean.filePath)
        val type = DiyListener.getFileType(bean.filePath)
        binding.zfileDialogInfoFileName.text = context.getString(R.string.zfile_info_name) + bean.fileName
        binding.zfileDialogInfoFileType.text = context.getString(R.string.zfile_info_type) +
            if (bean.isFile) file.extension else context.getString(R.string.zfile_select_folder)
        binding.zfileDialogInfoFileDate.text = context.getString(R.string.zfile_info_time) + bean.date
        binding.zfileDialogInfoFileSize.text = context.getString(R.string.zfile_info_size) +
            if (bean.isFile) bean.size else FileFormatUtil.formatFileSize(file.walkTopDown().filter { it.isFile }.sumOf { it.length() })
        binding.zfileDialogInfoFilePath.text = context.getString(R.string.zfile_info_path) + bean.filePath

        val info = readInfo(type)
        binding.zfileDialogInfoFileFBLLayout.visibility = if (info.width.isNotEmpty()) View.VISIBLE else View.GONE
        binding.zfileDialogInfoFileFBL.text = context.getString(R.string.zfile_info_wh) + info.width + " x " + info.height
        binding.zfileDialogInfoFileDurationLayout.visibility = if (info.duration.isNotEmpty()) View.VISIBLE else View.GONE
        binding.zfileDialogInfoFileDuration.text = context.getString(R.string.zfile_info_duration) + info.duration
        binding.zfileDialogInfoFileOther.text = context.getString(R.string.zfile_info_other) +
            if (file.canWrite()) "rw" else "r"
        binding.zfileDialogInfoMoreBox.setOnCheckedChangeListener { _, checked ->
            binding.zfileDialogInfoMoreLayout.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.zfileDialogInfoDown.setOnClickListener { dismiss() }
    }

    private fun readInfo(type: Int): ZFileInfoBean {
        val info = ZFileInfoBean()
        when (type) {
            DiyListener.TYPE_PIC -> {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(bean.filePath, options)
                if (options.outWidth > 0) {
                    info.width = options.outWidth.toString()
                    info.height = options.outHeight.toString()
                }
            }
            DiyListener.TYPE_AUDIO, DiyListener.TYPE_VIDEO -> {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(bean.filePath)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let {
                        info.duration = FileFormatUtil.formatDuration(it)
                    }
                    if (type == DiyListener.TYPE_VIDEO) {
                        info.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: ""
                        info.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    retriever.release()
                }
            }
        }
        return info
    }
}
