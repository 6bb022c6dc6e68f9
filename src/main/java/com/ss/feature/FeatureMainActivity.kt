/*
 * Home screen activity whose UI is built with Compose. onCreate starts a HomeActivityDelegate,
 * obtains the UserViewModel, and then sets a Page whose title is remembered state that
 * NavigationRailScreen can change. Background events with code 45063 or 45079 make the view model
 * reload user data. Because userViewModel is lateinit, such events must arrive after onCreate has
 * assigned it.
 */
package com.ss.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.AppKit
import com.ss.common.NDKUtil
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.feature.compose.NavigationRailScreen
import com.ss.feature.compose.viewmodel.UserViewModel
import com.ss.feature.delegate.HomeActivityDelegate

/**
 * 首页
 */
@Route(path = "/feature/featurePage")
class FeatureMainActivity : BaseActivity() {

    private lateinit var userViewModel: UserViewModel
    private lateinit var homeActivityDelegate: HomeActivityDelegate

    /**
     * No layout resource is used; the content is supplied by setContent in onCreate.
     */
    override fun getLayoutId(): Int = 0

    override fun updateBackgroundState(wrapper: EventWrapper<*>?) {
        super.updateBackgroundState(wrapper)
        when {
            // Either event code triggers the same reload; other codes and a null wrapper do
            // nothing beyond the superclass handling.
            wrapper?.eventCode == 45063 -> userViewModel.reloadUserData()
            wrapper?.eventCode == 45079 -> userViewModel.reloadUserData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NDKUtil.tryCrash(AppKit.getAppContext())

        homeActivityDelegate = HomeActivityDelegate(self)
        homeActivityDelegate.start()

        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        setContent {
            //导航状态栏title，需要切换的时候，修改这个
            val tmpTitle = stringResource(R.string.feature_home)
            // remember keeps the current title across recompositions; its first value is the
            // feature_home string.
            var rememberTitle by remember { mutableStateOf(tmpTitle) }
            val context = LocalContext.current
            Page(
                type = ThemeType.DefaultTheme,
                title = rememberTitle,
                leftIcon = null,
                onLeftClick = {},
                content = {
                    NavigationRailScreen {
                        // NavigationRailScreen reports a string resource id. Resolving it and
                        // assigning it to the state recomposes Page with the new title.
                        rememberTitle = context.getString(it)
                    }
                }
            )
        }
    }

}
