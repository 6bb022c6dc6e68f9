/*
 * Hosts a Compose screen opened through the ARouter path /feature/testPage, wrapping the shared
 * navigation Content inside a themed Page with a back arrow. onCreate sets the content once, the
 * Page's left icon finishes the activity, and a full-screen Box with a light background holds
 * Content's navigation graph.
 */
package com.ss.feature.modules.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import viewmodel.ComposeViewModel

/*
* Google  M3 组件使用示例
* */
@Route(path = "/feature/testPage")
class ComposeM3Activity : ComponentActivity() {

    /**
     * Created lazily on first access and kept across configuration changes (activity-ktx's
     * viewModels() is not served here).
     */
    private val viewModel: ComposeViewModel by lazy { ViewModelProvider(this)[ComposeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            // The back arrow in the Page header closes this whole activity rather than popping the
            // inner navigation stack.
            Page(
                type = ThemeType.DefaultTheme,
                title = "title",
                leftIcon = Icons.Filled.ArrowBack,
                onLeftClick = { finish() }) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 0.dp, bottom = 0.dp)
                        .background(Color(0xFFF0F5F9))
                ) {
                    // Content creates its own NavController, so navigation state lives inside this
                    // composition and starts at the main route.
                    Content()
                }
            }

        }
    }

}
