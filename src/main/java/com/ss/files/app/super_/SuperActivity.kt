package com.ss.files.app.super_

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivitySuperBinding
import app.binding.SuperDialogBinding
import com.ss.common.util.PathUtils
import com.ss.files.R
import com.ss.files.common.FileSelectorManager
import com.ss.files.content.FileConfigManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileConfiguration
import com.ss.files.listener.FileSelectResultListener
import config.FileManagerConfig

/**
 * The files module's own page: each line opens the selector for one kind of file (or one
 * folder); the picked files are listed below and in a dialog. "Default" uses the plain
 * settings, "DIY" the module's configurator.
 */
class SuperActivity : AppCompatActivity() {
    lateinit var binding: ActivitySuperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val types = FileManagerConfig.getFileTypeExtensions()
        binding.superPicTxt.setOnClickListener { select(types.get(1)) }
        binding.superVideoTxt.setOnClickListener { select(arrayOf("mp4", "3gp", "mkv", "avi", "mov", "rmvb")) }
        binding.superAudioTxt.setOnClickListener { select(arrayOf("mp3", "aac", "wav", "m4a")) }
        binding.superFileTxt.setOnClickListener { select(types.get(0)) }
        binding.superApkTxt.setOnClickListener { select(arrayOf("apk")) }
        binding.superWpsTxt.setOnClickListener { select(arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf")) }
        binding.superQqTxt.setOnClickListener {
            select(null, Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv")
        }
        binding.superWechatTxt.setOnClickListener { select(null, PathUtils.wechatCacheDir) }
        binding.superInnerTxt.setOnClickListener { select(null, Environment.getExternalStorageDirectory().absolutePath) }
        binding.superOtherTxt.setOnClickListener { select(null, PathUtils.zToolsDir) }
    }

    private fun select(extensions: Array<String>?, folder: String = PathUtils.zToolsDir) {
        val configuration = if (binding.superDiyRadio.isChecked) {
            FileConfigManager.getFileConfiguration().apply {
                resources = ZFileConfiguration.ZFileResources(R.drawable.ic_diy_yp, Color.WHITE)
            }
        } else {
            ZFileConfiguration.Builder().build()
        }
        configuration.filePath = folder
        configuration.fileFilterArray = extensions
        FileSelectorManager.getInstance().setConfiguration(configuration).start(this, object : FileSelectResultListener {
            override fun onSelectResult(list: List<ZFileBean>?) {
                showResult(list ?: emptyList())
            }
        })
    }

    fun showResult(list: List<ZFileBean>) {
        binding.superResultTxt.text = list.joinToString("\n") { it.filePath }
        if (list.isNotEmpty()) ResultDialog(this, list).show()
    }

    /** The picked files with their size and date. */
    class ResultDialog(context: Context, private val list: List<ZFileBean>) : AppCompatDialog(context) {
        val binding: SuperDialogBinding = SuperDialogBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(binding.root)
            binding.superCacelPic.setOnClickListener { dismiss() }
            binding.superDownPic.setOnClickListener { dismiss() }
            binding.superRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.superRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_super_file, parent, false)
                    return object : RecyclerView.ViewHolder(view) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val bean = list[position]
                    holder.itemView.findViewById<TextView>(R.id.item_super_nameTxt).text = bean.fileName
                    holder.itemView.findViewById<TextView>(R.id.item_super_sizeTxt).text = bean.size
                    holder.itemView.findViewById<TextView>(R.id.item_super_dateTxt).text = bean.date
                }

                override fun getItemCount(): Int = list.size
            }
        }
    }
}
