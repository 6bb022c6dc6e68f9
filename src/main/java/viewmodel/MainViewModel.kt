package viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.ss.feature.modules.compose.ui.FuncInfo

/**
 * The demo list of the Compose M3 page: each path is a route of ComposeM3Activity's NavHost.
 */
class MainViewModel : ViewModel() {

    val functionList: List<FuncInfo> = listOf(
        FuncInfo("Text", "text", Color(0xFF009688)),
        FuncInfo("Theme", "theme", Color(0xFF3F51B5))
    )
}
