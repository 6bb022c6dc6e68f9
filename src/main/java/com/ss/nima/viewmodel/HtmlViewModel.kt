/*
 * Keeps a store of saved web links and turns text lines into named link records, working between
 * asset files, user-picked files and the link database table. Assets and imported files are read
 * line by line, each non-empty line passes through parseLink to get a display name, and imported
 * entries are then saved with type 0. Export writes every stored link back to one text file on a
 * background coroutine. Database access goes through DAOs fetched from the DbManager singleton on
 * each call, and both import and export post results as toasts.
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
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.bean.FileDownloadEntity
import com.ss.nima.bean.LinkEntity
import com.ss.nima.database.gen.FileDownloadEntityDao
import com.ss.nima.database.gen.LinkEntityDao
import com.ss.nima.database.gen.DbManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class HtmlViewModel : ViewModel() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Runs on the main dispatcher and is owned by this view model; export and import switch to the
     * IO dispatcher inside it, and onCleared cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main) //协程

    companion object

    // Builds a display name from the link by stripping the scheme, "www." and common domain suffixes
    fun parseLink(line: String, entities: MutableList<LinkEntity>) {
        if (line.isNotEmpty()) {
            val lineTemp = line.replace("http://", "")
                .replace("https://", "")
                .replace("www.", "")
                .replace(".com/", "")
                .replace(".com", "")
                .replace(".cn/", "")
                .replace(".cn", "")
                .replace(".hk/", "")
                .replace(".hk", "")
                .replace(".net/", "")
                .replace(".net", "")
                .replace(".org/", "")
                .replace(".org", "")
                .replace(".edu/", "")
                .replace(".edu", "")

            // Upper-cases only the first character, with the root locale so the result does not
            // change with the device language; an empty result stays empty.
            var name = lineTemp.take(1).uppercase(Locale.ROOT) + lineTemp.drop(1)

            // Records from here carry type 1, while importLinks rebuilds its records with type 0.
            val link = LinkEntity(name, line, 1)
            entities.add(link)
        }
    }

    fun loadLinksFromAssets(baseActivity: BaseActivity): MutableList<LinkEntity> {
        val entities = mutableListOf<LinkEntity>()
        // Reads every file under the "link" asset folder; a null listing gives an empty result.
        val files = baseActivity.assets.list("link")
        files?.forEach { fileName ->
            baseActivity.assets.open("link/$fileName")
                .reader()
                .forEachLine { line ->
                    parseLink(line, entities)
                }
        }

        return entities
    }

    fun clearLinks() {
        try {
            getLinkEntityDao().deleteAll()
            // Posts the same event code that importLinks posts after saving.
            EventBus.getDefault().post(EventWrapper<Any>(57360))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteLinkEntity(linkEntity: LinkEntity) {
        try {
            getLinkEntityDao().delete(linkEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAllLinks(): MutableList<LinkEntity> {
        // Newest update time first, then by the like flag, capped at 10000 rows; unlike findLink,
        // a database error here reaches the caller.
        val list =
            getLinkEntityDao().queryBuilder().offset(0).limit(10000).orderDesc(
                LinkEntityDao.Properties.UpdateTime, LinkEntityDao.Properties.IsLike
            ).list()
        return list
    }

    fun findLink(link: String): LinkEntity? {
        try {
            var list = mutableListOf<LinkEntity>()
            // If several rows share the link, only the first returned is used; an error is printed
            // and gives null.
            list = getLinkEntityDao().queryBuilder()
                .where(LinkEntityDao.Properties.Link.eq(link)).list()
            if (list != null && list.size > 0) {
                return list[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getLinksByType(type: Int): MutableList<LinkEntity> {
        val list =
            getLinkEntityDao().queryBuilder().offset(0).limit(10000).where(
                LinkEntityDao.Properties.Type.eq(type)
            )
                .orderDesc(
                    LinkEntityDao.Properties.UpdateTime, LinkEntityDao.Properties.IsLike
                ).list()

        // Copies the query result into a new mutable list for the caller.
        val linkList = mutableListOf<LinkEntity>()
        linkList.addAll(list)
        return linkList
    }

    fun importLinks(data: Intent, activity: BaseActivity) {
        if (data.data != null) {
            // A URI is required; without one the method throws at the else branch, which
            // importFile reports as a failed import.
            var inputStream: InputStream? = activity.contentResolver.openInputStream(data.data!!)
            if (inputStream != null) {
                val tempFile = copyToTempFile(activity, inputStream)

                // The temp file is deleted in finally, so it is removed even when reading fails.
                val list = try { tempFile.readLines() } finally { tempFile.delete() }

                var entities = mutableListOf<LinkEntity>()
                list.forEach { line ->
                    parseLink(line, entities)
                }

                // Each parsed entry is copied into a fresh record of type 0; saveLink prints a
                // failed insert and the loop continues with the next one.
                entities.forEach { entity ->
                    val linkEntity = LinkEntity()
                    linkEntity.name = entity.name
                    linkEntity.link = entity.link
                    linkEntity.type = 0
                    saveLink(linkEntity)
                }

                EventBus.getDefault().post(EventWrapper<Any>(57360))
            }
        } else {
            throw java.lang.RuntimeException("ex")
        }
    }

    fun copyToTempFile(activity: BaseActivity, inputStream: InputStream): File {
        // A random UUID name in the app files folder keeps parallel imports from sharing a file;
        // the caller must delete it.
        val tempFile = File(activity.filesDir, UUID.randomUUID().toString())
        val fos = FileOutputStream(tempFile)
        // available() may report 0, so keep a minimum buffer size to make progress
        val buf = ByteArray(maxOf(min(inputStream.available(), 1048576), 8192))
        var i = 0
        while (inputStream.read(buf).also { i = it } != -1) {
            fos.write(buf, 0, i)
        }
        inputStream.close()
        fos.close()
        return tempFile
    }

    fun updateOrInsertLink(link: String, updateLink: LinkEntity) {
        // Locking on the view model makes the find and the following insert or update one step, so
        // two calls for the same link cannot both miss the row and insert it twice.
        synchronized(this) {
            // An empty link does nothing.
            if (!StringUtils.isEmpty(link)) {
                val linkEntity = findLink(link)
                if (linkEntity != null) {
                    // The found row keeps its own key and link value; only these fields are taken
                    // from updateLink.
                    linkEntity.createTime = updateLink.createTime
                    linkEntity.updateTime = updateLink.updateTime
                    linkEntity.isLike = updateLink.isLike
                    linkEntity.name = updateLink.name
                    linkEntity.icon = updateLink.icon
                    linkEntity.type = updateLink.type

                    getLinkEntityDao().update(linkEntity)
                } else {
                    // With no match, updateLink itself is inserted as given.
                    getLinkEntityDao().insert(updateLink)
                }
            }
        }
    }

    fun saveLink(linkEntity: LinkEntity) {
        try {
            getLinkEntityDao().insert(linkEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveDownload(downloadEntity: FileDownloadEntity) {
        try {
            getFileDownloadDao().insert(downloadEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteLink(link: String) {
        try {
            getLinkEntityDao().deleteByKey(link)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exportFile(activity: BaseActivity?) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val links = getAllLinks()
                if (links.size > 0) {
                    val builder = StringBuilder()
                    // Each row is written as name, link and type joined by commas and ended with
                    // CRLF.
                    links.forEach { link ->
                        builder.append(link.name)
                        builder.append(",")
                        builder.append(link.link)
                        builder.append(",")
                        builder.append(link.type)
                        builder.append("\r\n")
                    }

                    val file = File(PathUtils.linkFilePath)
                    val folder: File? = file.parentFile
                    // The parent folder is created only when it is missing.
                    if (folder != null && !folder.exists()) {
                        file.parentFile?.mkdirs()
                    }

                    try {
                        file.writeText(builder.toString(), Charsets.UTF_8)
                        if (activity != null) {
                            // Passes the written file to the media scan only when an activity was
                            // given.
                            AlienUtils.scanMediaFile(activity, PathUtils.linkFilePath)
                        }
                        ToastUtils2.showToast(
                            BaseContextApplication.getFormattedResourceString(
                                R.string.backup_success,
                                PathUtils.linkFilePath
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With no stored links no file is written.
                    ToastUtils2.showToast(R.string.no_link_to_export)
                }
            }
        }
    }

    fun importFile(activity: BaseActivity?, intent: Intent?) {
        // A null activity or intent returns without any message.
        if (activity != null && intent != null) {
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // Any exception from importLinks, including a missing URI, ends in the
                        // failure toast.
                        importLinks(intent, activity)
                        ToastUtils2.showToast(R.string.cmm_success)
                    } catch (e: Exception) {
                        ToastUtils2.showToast(R.string.import_failed_check_please)
                    }
                }
            }
        }
    }

    fun getFileDownloadDao(): FileDownloadEntityDao {
        // Fetched from the DbManager singleton on every call rather than held in a field.
        return DbManager.getInstance().daoSession.fileDownloadEntityDao
    }

    fun getLinkEntityDao(): LinkEntityDao {
        return DbManager.getInstance().daoSession.linkEntityDao
    }

    override fun onCleared() {
        // Cancels the scope before the base cleanup so that a launched export or import job does
        // not stay tied to a cleared view model.
        coroutineScope.cancel()
        super.onCleared()
    }
}
