/*
 * Builds the account-deletion screen as one top-aligned column: a title, a description, three risk
 * items, a sign-out countdown button and a think-again button. The caller owns whether the
 * confirmation dialog shows, passing it in as showDialog, and hears of a dismissal through
 * onDialogDismiss. Confirming is handled here rather than passed in. The view model deletes the
 * account, and navigation to sign-in is left to the deletion's completion callback.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ss.feature.R
import com.ss.feature.compose.viewmodel.UserViewModel

import navigation.NavManager

/**
 * The two button clicks go straight to the caller. Only the dialog's confirm action reaches the
 * view model, so a caller cannot change what confirming does.
 */
@Composable
fun AccountCancellationScreen(
    onLogoutClick: () -> Unit,
    onThinkAgainClick: () -> Unit,
    showDialog: Boolean,
    onDialogDismiss: () -> Unit
) {
    // viewModel() returns the UserViewModel kept by the current ViewModelStoreOwner, so
    // recomposition reuses the same instance, and the confirm lambda below captures it.
    val userViewModel: UserViewModel = viewModel()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Title
        Text(
            text = stringResource(R.string.cmm_account_cancellation),
            style = MaterialTheme.typography.titleLarge,
        )

        // Subtitle
        Spacer(modifier = Modifier.padding(4.dp))
        // The Spacer has no size of its own, so padding(4.dp) on every side makes it 8dp tall and
        // leaves that gap between title and description.
        Text(
            text = stringResource(R.string.cmm_account_cancellation_desc),
            style = MaterialTheme.typography.bodyMedium
        )

        // Deletion Process Risk 1
        RiskItem(
            title = stringResource(R.string.cmm_account_cancellation_title_1),
            description = stringResource(R.string.cmm_account_cancellation_title_1_desc)
        )

        // Deletion Process Risk 2
        RiskItem(
            title = stringResource(R.string.cmm_account_cancellation_title_2),
            description = stringResource(R.string.cmm_account_cancellation_title_2_desc)
        )

        // Deletion Process Risk 3
        RiskItem(
            title = stringResource(R.string.cmm_account_cancellation_title_3),
            description = stringResource(R.string.cmm_account_cancellation_title_3_desc)
        )

        // Sign Out Button
        CountdownButton(
            countdownTime = 15,
            onCountdownEnd = {},
            onClick = onLogoutClick
        )

        // Think Again Button
        Button(
            onClick = onThinkAgainClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Only the label is bold; the button's width and padding come from its own modifier,
            // matching the full-width style used for the screen's action buttons.
            Text(
                text = stringResource(R.string.cmm_think_again),
                fontWeight = FontWeight.Bold,
            )
        }

        // The dialog joins the composition only while showDialog is true, and it leaves once the
        // caller sets the flag back to false.
        if (showDialog) {
            // Confirming does not call onDialogDismiss itself. The NavManager singleton is looked
            // up when deletion completes, not when this screen is composed.
            ConfirmationDialog(
                title = stringResource(R.string.cmm_are_you_sure),
                message = stringResource(R.string.cmm_delete_account_confirm),
                onConfirm = {
                    userViewModel.deleteAccount {
                        // This runs only when deleteAccount invokes its callback.
                        NavManager.getInstance().getNavigator().navigateToSignIn()
                    }
                },
                onDismiss = onDialogDismiss,
            )
        }
    }
}
