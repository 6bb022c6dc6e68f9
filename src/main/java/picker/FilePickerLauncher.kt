package picker

import androidx.fragment.app.Fragment
import com.ss.files.common.FileSelectorManager
import com.ss.files.content.ZFileBean
import com.ss.files.listener.FileSelectResultListener

/**
 * Opens the file selector from a fragment and hands the picked files (null when none) to onResult.
 */
object FilePickerLauncher {
    @JvmStatic
    fun launch(manager: FileSelectorManager, fragment: Fragment, onResult: (List<ZFileBean>?) -> Unit) {
        manager.start(fragment.requireContext(), object : FileSelectResultListener {
            override fun onSelectResult(list: List<ZFileBean>?) = onResult(list)
        })
    }
}
