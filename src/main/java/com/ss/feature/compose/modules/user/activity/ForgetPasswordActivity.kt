/*
 * Routed page at "/feature/forgetPassword" that shows FindPasswordScreen inside
 * BaseComposeActivity under a string-resource title, and closes itself when the screen invokes its
 * finish callback.
 */
package com.ss.feature.compose.modules.user.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.feature.R
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.user.FindPasswordScreen
import com.ss.feature.compose.viewmodel.UserViewModel
import ui.resource.StringResourceProvider

@Route(path = "/feature/forgetPassword")
class ForgetPasswordActivity:BaseComposeActivity(){

    /**
     * Activity-scoped view model; ViewModelProvider hands back the same instance for this activity
     * across configuration changes.
     */
    private lateinit var userViewModel: UserViewModel

    override fun getPageTitle(): String {
        return StringResourceProvider.getString(R.string.cmm_login_find_password)
    }

    @Composable
    override fun SetContentPage() {
        FindPasswordScreen(
            finish = {
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit field is already set once base setup
        // runs.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        super.onCreate(savedInstanceState)
    }
}
