/*
 * Shows the signed-in user's profile details with logout and account-removal actions. The user
 * comes from UserViewModel's LiveData, which is observed as Compose state, so the screen
 * recomposes whenever it emits. A refresh is started once when the screen enters composition. Each
 * profile field falls back to a placeholder string while the user or that field is null.
 */
package com.ss.feature.compose.modules.me

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.feature.R
import com.ss.feature.compose.util.NullSafeStrings
import com.ss.feature.compose.viewmodel.UserViewModel
import com.ss.feature.compose.widget.RemoveAccountButton
import com.ss.feature.compose.widget.logoutButton
import navigation.NavManager

@Composable
fun UserProfileDetailScreen(onQuickAction: () -> Unit) {
    val userViewModel: UserViewModel = viewModel()
    // The observed value is null until the LiveData holds a user, so every field read below goes
    // through a safe call.
    val user by userViewModel.user.observeAsState()
    // Keyed on Unit, so the refresh runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        userViewModel.refreshUserState()
    }
    val username = user?.username
    val email = user?.email
    val bio = user?.bio
    // Username falls back to feature_no, email and bio to feature_no_set, and the end time goes
    // through NullSafeStrings.orEmpty.
    val userItems = listOf(
        ProfileItem(stringResource(id = R.string.cmm_username), username ?: stringResource(id = R.string.feature_no)),
        ProfileItem(stringResource(id = R.string.feature_email), email ?: stringResource(id = R.string.feature_no_set)),
        ProfileItem(stringResource(id = R.string.feature_end_time), NullSafeStrings.instance.orEmpty(user?.over_time)),
        ProfileItem(stringResource(id = R.string.feature_bio), bio ?: stringResource(id = R.string.feature_no_set)),
    )

    Column(modifier = Modifier.padding(16.dp)) {
        ProfileSection(userItems)
        Spacer(modifier = Modifier.height(8.dp))
        // The view model logs out first, and only then does the caller's callback run.
        logoutButton {
            userViewModel.logout()
            onQuickAction()
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Account removal goes through the app-wide navigator, not the view model.
        RemoveAccountButton { NavManager.getInstance().getNavigator().removeAccount() }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
