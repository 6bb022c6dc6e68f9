package com.ss.nima.module.about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.nima.R

@Route(path = "/nima/websiteSetting")
class HtmlSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Page(
                themeType = ThemeType.DefaultTheme,
                title = stringResource(R.string.cmm_setting),
                navigateIcon = q.c_2.a(
                    p.a_2.a_3.a
                ),
                pressBack = {
                    finish()
                },
                content = {
                    HtmlSettingScreen()
                })
        }
    }

    override fun getLayoutId(): Int = 0
}
