/*
 * Builds lookup tables keyed by small integers: file extensions, fixed absolute storage paths, and
 * directories read from PathUtils. It also builds a provider authority string from the app's
 * package name. Each getter creates a fresh ArrayMap with fresh arrays or lists on every call, so
 * a caller can change a result without affecting later calls.
 */
package config

import com.ss.common.BaseContextApplication
import com.ss.common.util.PathUtils
import android.util.ArrayMap

object FileManagerConfig {
    /**
     * The three maps use different key sets: extensions use 0 to 5, storage paths use 0 to 3, and
     * folder paths use 0, 3, 4 and 5. Looking up a key that is absent gives null.
     */
    fun getFileTypeExtensions(): ArrayMap<Int,Array<String>> {
        val map = ArrayMap<Int,Array<String>>()
        map.put(0, arrayOf("md","txt", "json", "xml","doc","xls","ppt","pdf"))
        map.put(1, arrayOf( "png", "jpeg", "jpg", "gif"))
        // An extension can appear under several keys; for example, gif is under 1, 2 and 3.
        // Mapping an extension back to a single key is therefore ambiguous.
        map.put(2, arrayOf("mp4","3gp", "m4a", "gif", "aac", "wav", "rmvb",  "mp3"))
        map.put(4, arrayOf("txt","md"))
        map.put(5, arrayOf("ttf", "otf"))
        map.put(3, arrayOf(  "txt","md","gif", "jpeg", "jpg", "png",  "pdf",  "mp4","3gp", "m4a",  "aac", "rmvb",  "mp3","doc","xml","json"  ))
        return map
    }

    fun getStoragePaths(): ArrayMap<Int,List<String>> {
        val map = ArrayMap<Int,List<String>>()
        map.put(0, listOf("/storage/emulated/0/1_uuu/backup/", "/storage/emulated/0/1_uuu/file/"))
        map.put(1, listOf("/storage/emulated/0/1_uuu/img/"))
        map.put(2, listOf("/storage/emulated/0/1_uuu/video/","/storage/emulated/0/1_uuu/mp3/"))
        map.put(3, listOf("/storage/emulated/0/1_uuu/file/", "/storage/emulated/0/1_uuu/share/", "/storage/emulated/0/1_uuu/push/", "/storage/emulated/0/1_uuu/backup/", "/storage/emulated/0/1_uuu/cache/"))
        return map
    }

    fun getFolderPaths(): ArrayMap<Int,List<String>> {
        val map = ArrayMap<Int,List<String>>()
        map.put(0, listOf(PathUtils.redBookDir))
        map.put(4, listOf(PathUtils.cacheDir))
        map.put(5, listOf(PathUtils.fontDir))
        map.put(3, listOf(PathUtils.fileDir ,PathUtils.shareDir ,PathUtils.backupDir))
        return map
    }
    fun getFileProviderAuthority(): String{
        // The authority is the package name with the suffix appended; for example, package
        // com.example gives com.example.ZFileManagerProvider.
        return BaseContextApplication.getAppContext().packageName + ".ZFileManagerProvider"
    }
}
