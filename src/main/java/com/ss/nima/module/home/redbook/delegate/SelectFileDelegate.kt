/*
 * Lets the user pick one file for the RED_BOOK screen once storage access is available. An event
 * with code 45075 starts checkStoragePermission. That method either sends the user to the
 * all-files-access settings, asks for WRITE_EXTERNAL_STORAGE with request code 100, or opens the
 * picker at once. A granted result for that request opens the picker. The chosen file is classed
 * as text or other and posted as a sticky event with code 45069, and bindView must set
 * baseFragment before any picker launch.
 */
package com.ss.nima.module.home.redbook.delegate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity
import com.ss.base.common.BaseViewFragment
import com.ss.base.common.EventWrapper
import com.ss.common.util.getResourceString2
import com.ss.files.content.FileConfigManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileQWData
import com.ss.nima.R
import com.ss.nima.module.home.redbook.bean.PathType
import config.FileManagerConfig
import picker.FilePickerLauncher

class SelectFileDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    lateinit var baseFragment: BaseViewFragment

    fun bindView(view: View, baseFragment: BaseViewFragment) {
        super.setRootView(view)
        this.baseFragment = baseFragment
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first result is checked, which matches the single permission that
            // requestStoragePermission asks for. An empty array counts as denied and shows the
            // toast.
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                Toast.makeText(activity, getResourceString2(com.ss.files.R.string.zfile_permission_bad), Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onEventBusMainThread(event: EventWrapper<*>?) {
         super.onEventBusMainThread(event)
        event?.let {
            when (it.eventCode) {
                45075 -> {
                    checkStoragePermission()
                }
            }
        }
    }

    fun checkStoragePermission() {
            // In this branch the picker is not opened. The dialog only links to the settings
            // screen, and nothing in this class reopens the picker on return, so another 45075
            // event is needed.
            if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                AlertDialog.Builder(activity!!)
                    .setTitle(com.ss.files.R.string.zfile_11_title)
                    .setMessage(com.ss.files.R.string.zfile_11_content)
                    .setCancelable(false)
                    .setPositiveButton(com.ss.files.R.string.zfile_down) { di, which ->
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        activity?.startActivity(intent)
                        di.dismiss()
                    }
                    .setNegativeButton(com.ss.files.R.string.zfile_cancel) { di, which ->
                        di.dismiss()
                    }
                    .show()
            } else if (Build.VERSION.SDK_INT in 23..29) {
                // API 23 to 29 use the runtime WRITE_EXTERNAL_STORAGE prompt. Below 23 the
                // permission was granted at install, and on 30 and up all-files access is
                // already granted here, so the picker opens straight away.
                requestStoragePermission()
            } else {
                openFilePicker()
            }
    }


    fun requestStoragePermission() {
        // When this method is reached from checkStoragePermission, this check always passes,
        // because that caller uses it only on API 23 to 29. The else branch matters only to direct
        // callers below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isAnyPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else openFilePicker()
        } else openFilePicker()
    }

    fun requestPermissions(vararg permissions: String) {
        // Request code 100 must match the case in onRequestPermissionsResult. Otherwise the grant
        // is ignored there and the picker never opens.
        ActivityCompat.requestPermissions(activity!!, permissions, 100)
    }

    /**
     * Returns true at the first permission that is not granted. It returns false only when every
     * listed permission is granted, and an empty list also gives false.
     */
    fun isAnyPermissionDenied(vararg list: String): Boolean {
        for (permission in list) {
            if (ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    fun openFilePicker() {
        val fileSelector = FileConfigManager.getFileSelectorManager()
        val fileConfiguration = FileConfigManager.getFileConfiguration()
        fileConfiguration.boxStyle = 1 // 边框使用样式 1
        fileConfiguration.filePath = "RED_BOOK"
        fileConfiguration.authority = FileManagerConfig.getFileProviderAuthority()
        // Limiting the picker to a single file is why onFilesSelected reads only the first entry.
        fileConfiguration.maxCount = 1

        val qwData = ZFileQWData()
        qwData.titles = arrayOf(
            getStringResource(R.string.cmm_doc),
            getStringResource(R.string.zfile_font),
            getStringResource(R.string.zfile_cache),
            getStringResource(R.string.cmm_other)
        )

        qwData.filterArrayMap = FileManagerConfig.getFileTypeExtensions()
        qwData.qqFilePathArrayMap = FileManagerConfig.getFolderPaths()
        fileConfiguration.qwData = qwData

        FilePickerLauncher.launch(fileSelector.withConfiguration(fileConfiguration),
            baseFragment) { selectFileBeans -> onFilesSelected(selectFileBeans) }
    }


    /**
     * 处理用户选择的文件列表，根据文件扩展名设置路径类型（文本类文件为 0，其余为 1）
     */
    fun onFilesSelected(selectFileBeans: List<ZFileBean>?) {
        // A null or empty selection returns without posting, so no 45069 event follows when
        // nothing is picked.
        if (selectFileBeans == null || selectFileBeans.isEmpty()) {
            return
        }
        val zfileBean = selectFileBeans.get(0)
        // A bean without a filePath is dropped without any event.
        zfileBean.filePath?.let { path ->
            // 创建路径类型对象并设置路径
            val pathType = PathType()
            pathType.path = path
            // The suffix test is case-sensitive, so "notes.md" gives type 0, while "NOTES.MD" or
            // "a.pdf" gives type 1.
            val type = if(path.endsWith(".md") || path.endsWith(".txt") ||
                path.endsWith(".java") || path.endsWith(".kt") ){
                0
            }else{
                1
            }
            pathType.type = type
            // 发送事件
            postEventSticky(EventWrapper(45069, pathType))
        }
    }
}
