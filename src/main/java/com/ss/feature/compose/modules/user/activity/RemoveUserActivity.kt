/*
 * Routed account-removal page that shows AccountCancellationScreen inside BaseComposeActivity. A
 * remembered flag decides whether the screen's confirmation dialog is visible. The screen's
 * callbacks only flip that flag or finish the activity, and the flag's value is passed back down
 * on every recomposition.
 */
package com.ss.feature.compose.modules.user.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.feature.R
import com.ss.feature.compose.base.BaseComposeActivity
import com.ss.feature.compose.modules.user.AccountCancellationScreen
import com.ss.feature.compose.viewmodel.UserViewModel
import ui.resource.StringResourceProvider

@Route(path = "/feature/removeAccount")
class RemoveUserActivity:BaseComposeActivity(){

    private lateinit var userViewModel: UserViewModel

    override fun getPageTitle(): String {
        return StringResourceProvider.getString(R.string.cmm_remove_account)
    }

    @Composable
    override fun SetContentPage() {
        // remember keeps the flag only across recompositions; it starts at false again each time
        // SetContentPage enters composition, for example after the activity is recreated.
        val showDialog = remember { mutableStateOf(false) }
        // The remove button opens a confirmation dialog; "think again" leaves, and dismissing just
        // hides the dialog.
        AccountCancellationScreen(
            onLogoutClick = {
                showDialog.value = true
            },
            onThinkAgainClick = {
               finish()
            },
            showDialog = showDialog.value,
            onDialogDismiss = {
                showDialog.value = false
            }
        )
    }

    /**
     * Created before super.onCreate so the activity-scoped instance exists before base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        super.onCreate(savedInstanceState)
    }
}
