/*
 * Requests file permission on creation, then reacts to event-bus codes. Code 45061 opens a file
 * selector, allowing up to three files. Code 45062 shows a permission error and closes the screen.
 * The flag extra chooses the mode. In copy mode the selector starts in PathUtils.fileDir. In move
 * mode the selected files are copied into PathUtils.fileDir on the IO dispatcher. After any
 * selection result, including an empty one, the activity finishes.
 */
package com.ss.files.app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.BaseContextApplication
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.common.FileSelectorManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileConfiguration
import com.ss.files.delegate.FilePermissionDelegate
import com.ss.files.listener.FileSelectResultListener
import config.FileManagerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File

/**
 * 获取文件权限后打开文件选择器
 */
class AndServerFileActivity : BaseActivity() {

    private lateinit var permissionDelegate: FilePermissionDelegate
    private val scope = CoroutineScope(Dispatchers.Main)
    private var resultTxt: TextView? = null
    /**
     * Read from the launch intent; the default 0 matches neither modeCopy nor modeMove.
     */
    private var flag = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_java_sample
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flag = intent.getIntExtra("flag", 0)

        permissionDelegate = FilePermissionDelegate(self)
        permissionDelegate.requestPermission(contentView)

        resultTxt = findViewById(R.id.main_resultTxt)
    }

    override fun onEventBusMainThread(eventWrap: EventWrapper<*>) {
        super.onEventBusMainThread(eventWrap)
        if (eventWrap.getEventCode() == 45061) {
            val fileBasePath = if (flag == modeCopy) PathUtils.fileDir else ""
            val chooserStrategy =
                ZFileConfiguration.ZFileResources(R.drawable.ic_diy_yp, Color.WHITE)
            // maxCount(3) and the 3 formatted into maxCountMessage must be changed together, or
            // the limit message will state the wrong number.
            val configuration = ZFileConfiguration.Builder().resources(chooserStrategy).viewStyle(2)
                .sortType(4097).maxCount(3).filePath(fileBasePath).sortOrder(1)
                .maxCountMessage(
                    BaseContextApplication.getFormattedResourceString(R.string.zfile_config_max_choose, 3)
                )
                .authority(FileManagerConfig.getFileProviderAuthority()).build()
            FileSelectorManager.getInstance().setConfiguration(configuration).start(this, object : FileSelectResultListener {
                override fun onSelectResult(list: List<ZFileBean>?) {
                    if (null != list && list.size > 0) {
                        if (flag == modeMove) {
                            moveFiles(list)
                        }
                        // finish is called right after moveFiles launches its coroutine, without
                        // waiting for the copy to end.
                        closeScreen()
                    } else {
                        closeScreen()
                    }
                }

            })

        } else if (eventWrap.getEventCode() == 45062) {
            ToastUtils2.show(R.string.zfile_permission_bad)
            finish()
        }


    }

    private fun moveFiles(selectList: List<ZFileBean>) {
        scope.launch {
            var failed = false
            withContext(Dispatchers.IO) {
                selectList.forEach {
                    // The bean's third component is used as the source file path.
                    val filePath = it.component3()
                    try {
                        // Commons IO copies the file into the target directory under its own name;
                        // the source file is left in place.
                        FileUtils.copyFileToDirectory(File(filePath), File(PathUtils.fileDir))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure does not stop the remaining copies; it only suppresses the
                        // success toast, and no failure message is shown.
                        failed = true
                    }
                }
            }
            // Runs on Main after withContext returns, only when every copy succeeded.
            if (!failed) {
                ToastUtils2.show(R.string.cmm_opt_success)
            }
        }
    }

    private fun closeScreen() {
        finish()
    }


    companion object {
        /**
         * Kept private and exposed through getCopyMode and getMoveMode, which callers pass as the
         * flag to launch.
         */
        private var modeCopy: Int = 1
        private var modeMove: Int = 2

        fun getCopyMode(): Int {
            return modeCopy
        }

        fun getMoveMode(): Int {
            return modeMove
        }

        fun launch(context: Context, flag: Int) {
            val intent = Intent()
            intent.setClass(context, AndServerFileActivity::class.java)
            intent.putExtra("flag", flag)
            // NEW_TASK lets launch start the activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
