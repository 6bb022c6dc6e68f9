/*
 * Hosts one Compose screen, chosen by pageRoute, under the ARouter path declared on the class.
 * onCreate obtains the UserViewModel, and background events passed to updateBackgroundState with
 * either of two codes make it reload user data. Screens given a close callback end the activity
 * through finish.
 */
package com.ss.feature.compose.modules

import android.os.Bundle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.EventWrapper
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.appstore.AppstoreScreen
import com.ss.feature.compose.modules.chat.ChatRoleListScreen
import com.ss.feature.compose.modules.google.SearchTipScreen
import com.ss.feature.compose.modules.me.UserProfileDetailScreen
import com.ss.feature.compose.modules.movie.MovieScreen
import com.ss.feature.compose.modules.paint.AITagDrawScreen
import com.ss.feature.compose.modules.pay.PremiumCard
import com.ss.feature.compose.modules.user.LoginScreen
import com.ss.feature.compose.viewmodel.UserViewModel
import router.ArouterHelper

/**
 * Other code reaches this activity by this ARouter path.
 */
@Route(path = "/feature/routePage")
class RouteComposeActivity : BaseComposeActivity() {

    /**
     * Assigned in onCreate; reading it before that assignment throws because it is lateinit.
     */
    lateinit var userViewModel: UserViewModel

     /**
      * The base handling runs first; a null wrapper or any other event code matches no branch and
      * does nothing more.
      */
     override fun updateBackgroundState(wrapper: EventWrapper<*>?) {
        super.updateBackgroundState(wrapper)
        // 以下事件发生时重新拉取用户数据
        when (wrapper?.eventCode) {
            // Both codes trigger the same reload.
            45063 -> {
                userViewModel.reloadUserData()
            }

            45079 -> {
                userViewModel.reloadUserData()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun SetContentPage() {
        // Exactly one screen is composed for the current route.
        when (pageRoute) {

            //AI 页面
            EnumPageRoute.PAGE_AI -> {
                ChatRoleListScreen()
            }

            //各种标签,分类
            EnumPageRoute.PAGE_TAGS -> {
                // The lambda becomes the screen's close action, so closing the screen finishes
                // this activity; the VIP and user detail branches below work the same way.
                AITagDrawScreen {
                    finish()
                }
            }

            //vip会员
            EnumPageRoute.PAGE_VIP -> {
                PremiumCard {
                    finish()
                }
            }

            //用户详情
            EnumPageRoute.PAGE_USER_DETAIL -> {
                UserProfileDetailScreen {
                    finish()
                }
            }

            //登录
            EnumPageRoute.PAGE_USER_LOGIN -> {
                // Wired as LoginActivity wires the same screen: forgot password opens its page,
                // a successful login or back finishes this activity.
                LoginScreen(
                    goForgetPasswordAction = { ArouterHelper.getInstance().build("/feature/forgetPassword").navigation() },
                    onDismissAction = {
                        finish()
                    }
                )
            }
            //应用市场
            EnumPageRoute.PAGE_APP_STORE -> {
                // Takes no close callback, so leaving is left to the activity's normal back
                // handling.
                AppstoreScreen()
            }

            //电影
            EnumPageRoute.PAGE_MOVIE -> {
                MovieScreen()
            }

            //搜索提示
            EnumPageRoute.PAGE_SEARCH_TIP -> {
                SearchTipScreen()
            }

            //图片压缩
            EnumPageRoute.PAGE_IMAGE_COMPRESSOR -> {
                ImageCompressorScreen()
            }

            else -> {
                // Any route not listed above falls back to an empty screen.
                EmptyScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the view model exists before the base class's creation
        // work and before updateBackgroundState can read it.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

}
