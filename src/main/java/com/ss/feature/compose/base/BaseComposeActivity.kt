/*
 * Hosts a Compose screen whose route and title come from the launching intent's extras. onCreate
 * loads them first, then sets the content to a default-themed Page with a back arrow that finishes
 * the activity, and the subclass's SetContentPage fills the body.
 */
package com.ss.feature.compose.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.ss.base.common.BaseActivity
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.feature.bean.EnumPageRoute

abstract class BaseComposeActivity : BaseActivity() {
    var pageRoute: EnumPageRoute = EnumPageRoute.PAGE_NONE
        private set
    private var title: String = ""

    open fun loadRouteFromIntent() {
        // With no extras, pageRoute stays PAGE_NONE and the title stays empty.
        val bundle = intent.extras ?: return
        val url = bundle.getString("url") ?: ""
        // Unknown or missing urls fall back to PAGE_REDBOOK
        this.pageRoute = EnumPageRoute.values().firstOrNull { it.route == url } ?: EnumPageRoute.PAGE_REDBOOK
        this.title = bundle.getString("title") ?: ""
    }

    @Composable
    abstract fun SetContentPage()

    open fun getPageTitle(): String = title

    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so that getPageTitle and SetContentPage see the loaded route and
        // title.
        loadRouteFromIntent()

        setContent(content = {
            Page(
                type = ThemeType.DefaultTheme,
                title = getPageTitle(),
                leftIcon = Icons.Filled.ArrowBack,
                onLeftClick = {
                    finish()
                },
                content = {
                    SetContentPage()
                }
            )
        })
    }
}
