/*
 * Screen where the user sets a new password for the given email. Local state keeps the two typed
 * passwords and a length flag. The first field is filtered on each edit and must be at least 6
 * characters. The second field must match it exactly before submit is enabled. Submitting passes
 * the email and the new password to userViewModel.resetPassword, along with a callback that
 * forwards to onSuccessAction.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.UserViewModel

@Composable
fun NewPasswordScreen(
    navController: NavController,
    email: String,
    onSuccessAction: () -> Unit = {}
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions keep calling the same UserViewModel.
    val userViewModel: UserViewModel = viewModel()
    var newPassword by remember { mutableStateOf("") }
    var confirmNewPassword by remember { mutableStateOf("") }
    // Starts true so the too-short message stays hidden until the first edit, and it is recomputed
    // only from the filtered text of the first field. For example, typing "ab#12" drops '#'
    // because it is neither a letter, a digit, '@' nor '.'. That leaves "ab12", whose length of 4
    // is below 6, so the flag becomes false.
    var isPasswordValid by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.cmm_set_new_passowrd))
        OutlinedTextField(
            value = newPassword,
            onValueChange = { 
                // Keep only letters, digits, '@' and '.', minus the filtered special characters
                val filteredText = it.filter { char ->
                    (char.isLetterOrDigit() || char in listOf('@', '.')) && 
                    !PasswordCharFilter.containsSpecialChar(char)
                }
                newPassword = filteredText
                isPasswordValid = newPassword.length >= 6
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.cmm_new_password)) }
        )
        // The confirm field takes its input unfiltered, so a character the first field would strip
        // leaves the two values unequal and the button disabled; isError stays off while either
        // field is empty.
        OutlinedTextField(
            value = confirmNewPassword,
            onValueChange = { confirmNewPassword = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.cmm_confirm_password)) },
            isError = newPassword.isNotEmpty() && confirmNewPassword.isNotEmpty() && newPassword != confirmNewPassword
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Also shown after the first field is cleared, since an empty string has length 0, which
        // is below 6.
        if (!isPasswordValid) {
            Text(
                text = stringResource(R.string.cmm_password_too_short),
                color = MaterialTheme.colorScheme.error,
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        // Enabled only when the new password is long enough and both fields are non-empty and
        // equal. The success callback runs only onSuccessAction.
        Button(
            onClick = {
                userViewModel.resetPassword(
                    email,
                    newPassword,
                    {
                        // onSuccessAction defaults to an empty lambda, so without an argument a
                        // successful reset causes no visible change here.
                        onSuccessAction()
                    }
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isPasswordValid && newPassword.isNotEmpty() && confirmNewPassword.isNotEmpty() && newPassword == confirmNewPassword
        ) {
            Text(stringResource(R.string.cmm_submit))
        }
    }
}
