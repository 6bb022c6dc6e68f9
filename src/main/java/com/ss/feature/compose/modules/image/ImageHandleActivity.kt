/*
 * Defines the activity that shows the image-handling screen inside a themed page with a back arrow
 * in the top bar. onCreate first calls the base class's loadRouteFromIntent, then sets the
 * content. The Page's body calls SetContentPage, which renders ImageHandleScreen.
 */
package com.ss.feature.compose.modules.image

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.ImageHandleScreen

/**
 * ARouter maps this path string to the activity, so navigation reaches it by path rather than by
 * class.
 */
@Route(path = "/feature/imageHandle")
class ImageHandleActivity : BaseComposeActivity() {
    @Composable
    override fun SetContentPage() {
        ImageHandleScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before setContent, so its work is done before the page is
        // first composed.
        loadRouteFromIntent()

        setContent {
            Page(
                type = ThemeType.DefaultTheme,
                title = getPageTitle(),
                leftIcon = Icons.Filled.ArrowBack,
                onLeftClick = { finish() }
            ) {
                SetContentPage()
            }
        }
    }

}
