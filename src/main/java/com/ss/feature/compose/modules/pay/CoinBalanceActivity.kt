/*
 * Hosts the coin balance page inside a Compose Page whose back arrow finishes the activity, with
 * BalanceScreen as the body.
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

class CoinBalanceActivity : BaseActivity() {

    /**
     * Returns 0 because the UI is built with setContent rather than from a layout resource.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setContent {
            Page(type = ThemeType.DefaultTheme, title = stringResource(R.string.cmm_coin_balance), leftIcon = Icons.Filled.ArrowBack, onLeftClick = { finish() })
            {
                BalanceScreen()
            }
        }
    }
}
