/*
 * Hosts the withdraw flow in an activity whose view is built with Compose. onCreate wraps
 * WithdrawScreen in Page, which supplies the default theme, a localized title and a back arrow
 * that closes the activity.
 */
package com.ss.feature.compose.modules.pay

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.ss.base.common.BaseActivity
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.feature.R

class WithdrawActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup must finish before setContent installs the Compose content.
        super.onCreate(savedInstanceState)

        setContent {
            Page(
                type = ThemeType.DefaultTheme,
                title = stringResource(id = R.string.cmm_withdraw),
                leftIcon = Icons.Filled.ArrowBack,
                onLeftClick = {
                    finish()
                },
            ) {
                WithdrawScreen()
            }
        }
    }
}
