/*
 * Routed login page that shows LoginScreen inside BaseComposeActivity and reloads user data when
 * the base class passes in certain background events. The view model is created in onCreate before
 * the base setup, so later calls to updateBackgroundState can read it.
 */
package com.ss.feature.compose.modules.user.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.EventWrapper
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.user.LoginScreen
import com.ss.feature.compose.viewmodel.UserViewModel
import router.ArouterHelper

@Route(path = "/feature/loginPage")
class LoginActivity:BaseComposeActivity(){

    private lateinit var userViewModel: UserViewModel

    /**
     * The base handling runs first. A null message is ignored, and only event codes 45063 and
     * 45079 trigger reloadUserData, each the same way.
     */
    override fun updateBackgroundState(message: EventWrapper<*>?) {
        super.updateBackgroundState(message)
        if (message != null) {
            if(message.eventCode == 45063){
                userViewModel.reloadUserData()
            } else if(message.eventCode == 45079){
                userViewModel.reloadUserData()
            }
        }
    }

    @Composable
    override fun SetContentPage() {
        // Forgot password opens its page, while a successful login just finishes this activity.
        LoginScreen(
            goForgetPasswordAction = {
                ArouterHelper.getInstance().build("/feature/forgetPassword").navigation()
            },
            onDismissAction = {
                finish()
            }
        )
    }

    /**
     * Set before super.onCreate because updateBackgroundState reads this lateinit field, and
     * reading it before assignment would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        super.onCreate(savedInstanceState)
    }
}
