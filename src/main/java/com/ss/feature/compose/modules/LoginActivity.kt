/*
 * Hosts the Compose login page as a routed activity. It creates an activity-scoped UserViewModel,
 * renders LoginScreen with a callback that finishes the activity, and refreshes the view model
 * when either of two event codes arrives through the base class's event hook.
 */
package com.ss.feature.compose.modules

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.EventWrapper
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.me.LoginScreen
import com.ss.feature.compose.viewmodel.UserViewModel

@Route(path = "/feature/loginPage")
class LoginActivity : BaseComposeActivity() {

    lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the view model exists before anything the base class
        // runs during creation; reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onEventReceived(msg: EventWrapper<*>) {
        super.onEventReceived(msg)
        // Both event codes refresh the user view model
        when (msg.eventCode) {
            45063 -> {
                userViewModel.refresh()
            }
            45078 -> {
                userViewModel.refresh()
            }
            else -> {}
        }
    }

    @Composable
    override fun SetContentPage() {

        LoginScreen {
            finish()
        }
    }
}
