/*
 * Manages keywords stored in a local generated-DAO table and moves them to and from a plain text
 * file with one keyword per line. Insert, delete and clear call the DAO directly and only log
 * exceptions. clearAll and a finished import post the same EventWrapper code on EventBus so
 * listeners can reload. Export and import start on a Main-dispatcher scope, switch to IO, and are
 * cancelled in onCleared. Import copies the picked content URI into a temporary file in app
 * storage, reads its lines, deletes the copy and then inserts each line.
 */
package com.ss.nima.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.BaseContextApplication
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.bean.KeyWordEntity
import com.ss.nima.database.gen.KeyWordEntityDao
import com.ss.nima.database.gen.DbManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class KeyWordModel : ViewModel() {
    /**
     * The scope is owned by this ViewModel instead of viewModelScope, so onCleared must cancel it
     * to stop pending export or import work.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    fun deleteKeyWord(keyWordEntity: KeyWordEntity) {
        try {
            keyWordEntityDao.delete(keyWordEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertKeyWord(keyWordEntity: KeyWordEntity) {
        try {
            keyWordEntityDao.insert(keyWordEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearAll() {
        try {
            keyWordEntityDao.deleteAll()
            // The event is posted only after deleteAll returns; if deletion throws, no event is
            // sent.
            EventBus.getDefault().post(EventWrapper<Any>(57360))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 所有的自定义关键词
     */
    fun getAllKeyWords(): List<KeyWordEntity> {
        // Returns at most 10000 keywords with the most recent UpdateTime first, and export writes
        // them in this order.
        return keyWordEntityDao.queryBuilder()
            .offset(0)
            .limit(10000)
            .orderDesc(KeyWordEntityDao.Properties.UpdateTime)
            .list()
    }

    fun exportFile(activity: BaseActivity?) {
        scope.launch {
            withContext(Dispatchers.IO) {
                val list = getAllKeyWords()
                // When the table is empty, the nothing-to-export toast is shown and no file is
                // written.
                if (list != null && list.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (link in list) {
                        // Each name is followed by CRLF, so the names "a" and "b" produce
                        // "a\r\nb\r\n", which import reads back line by line.
                        builder.append(link.name).append("\r\n")
                    }
                    val file = File(PathUtils.keyWordFilePath)
                    // Parent directories are created first so that writeText does not fail on a
                    // missing folder.
                    if (file.parentFile?.exists() == false) {
                        file.parentFile?.mkdirs()
                    }
                    try {
                        file.writeText(builder.toString())
                        if (activity != null) {
                            // The media scan is skipped when no activity is given, but the file is
                            // still written and the toast still shown.
                            AlienUtils.scanMediaFile(activity, PathUtils.keyWordFilePath)
                        }
                        ToastUtils2.showToast(
                            BaseContextApplication.getFormattedResourceString(
                                R.string.backup_success,
                                PathUtils.keyWordFilePath
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils2.showToastRes(R.string.no_link_to_export)
                }
            }
        }
    }

    fun importFile(activity: BaseActivity?, intent: Intent?) {
        // A missing activity or intent returns silently, with no toast.
        if (activity == null || intent == null) {
            return
        }
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Any exception from importKeyWords, such as a missing URI or a read failure,
                    // ends in the import-failed toast.
                    importKeyWords(intent, activity)

                    ToastUtils2.showToastRes(R.string.cmm_success)
                } catch (e: Exception) {
                    ToastUtils2.showToastRes(R.string.import_failed_check_please)
                }
            }
        }
    }

    /**
     * 执行数据库导入
     */
    private fun importKeyWords(intent: Intent, activity: BaseActivity) {
        // A null URI throws here, so importFile shows the failure toast.
        intent.data ?: throw RuntimeException("ex")
        val inputStream = activity.contentResolver.openInputStream(intent.data!!)
        // If openInputStream returns null, nothing is imported and no event is posted, yet
        // importFile still shows success.
        inputStream?.let {
            val file = copyStreamToFile(activity, it)
            val lines = try {
                file.readLines(Charsets.UTF_8)
            } finally {
                // The temporary copy is deleted in finally, even when reading it fails.
                file.delete()
            }
            for (line in lines) {
                try {
                    // Each trimmed line becomes one entity inserted through insertKeyWord, which
                    // logs DAO errors instead of rethrowing them.
                    val replace = line.trim()
                    val entity = KeyWordEntity()
                    entity.name = replace
                    insertKeyWord(entity)
                } catch (e: Exception) {
                    throw RuntimeException("导入格式错误")
                }
            }
            // Posted once after all lines, with the same event code that clearAll uses.
            EventBus.getDefault().post(EventWrapper<Any>(57360))
        }
    }

    private fun copyStreamToFile(activity: BaseActivity, inputStream: InputStream): File {
        // A random UUID name in filesDir keeps separate imports from writing to the same temporary
        // file.
        val outputFile = File(activity.filesDir, UUID.randomUUID().toString())
        val outputStream: OutputStream = FileOutputStream(outputFile)
        // Buffer size is available() capped at 1 MiB and raised to at least Kotlin's
        // DEFAULT_BUFFER_SIZE (8192). For example, 100 available bytes give 8192 and 5,000,000
        // give 1,048,576.
        val buffer = ByteArray(
            min(
                inputStream.available().toDouble(), (1024 * 1024).toDouble()
            ).toInt().coerceAtLeast(DEFAULT_BUFFER_SIZE)
        ) // Adjust buffer size as needed
        // Both use blocks close their streams even if a read or write throws.
        inputStream.use {
            outputStream.use {
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
        }
        return outputFile
    }

    /**
     * 数据库表操作dao
     */
    private val keyWordEntityDao: KeyWordEntityDao
        get() {
            // The DAO is fetched from the DbManager singleton's session on every access rather
            // than cached.
            return DbManager.getInstance().getDaoSession().keyWordEntityDao
        }
    val resultLiveData = MutableLiveData<@JvmSuppressWildcards Boolean>()

    companion object {
        private const val DEFAULT_SIZE = 8
    }
}
