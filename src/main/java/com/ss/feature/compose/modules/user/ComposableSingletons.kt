/*
 * Holds composable lambdas as shared values grouped per screen, so button contents, field labels
 * and eye icons are built once and reused on every composition. The change-password form in
 * lambda8 keeps three password strings and three visibility flags in remembered state and feeds
 * each pair into a TextField. Each field's trailing IconButton flips its own flag, and that flag
 * picks between plain text and PasswordVisualTransformation masking. Pressing the button hands the
 * three current strings to UserViewModel.changePassword. Labels and icons for the fields come from
 * lambda1 to lambda6, and the button content comes from lambda7.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.UserViewModel

/**
 * Kotlin initialises nested objects on first access, so each lambda here is created once and the
 * same instance is passed wherever it is used.
 */
object ComposableSingletons {

    // Shared composable lambdas of the account cancellation screen
    object AccountCancellationScreenKt {
        /**
         * The RowScope receiver lets this lambda be passed directly as Button content; the text is
         * looked up from string resources during composition.
         */
        val buttonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_think_again))
        }
    }

    /**
     * Confirm and cancel button contents for a dialog; each resolves its string resource when
     * composed, so the text follows the current locale.
     */
    object ConfirmationDialogKt {
        // Content of the confirm button
        val lambda1: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_confirm))
        }

        // Content of the cancel button
        val lambda2: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_cancel))
        }
    }

    // Shared composable lambdas of the change password screen
    object ChangePasswordScreenKt {
        /**
         * Label of the first field in lambda8; its text is a fixed literal rather than a string
         * resource.
         */
        val lambda1: @Composable () -> Unit = {
            Text("旧密码")
        }

        /**
         * Eye icon drawn inside the first field's toggle button; it stays the same in both states,
         * so pressing it only changes the masking.
         */
        val lambda2: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "Toggle password visibility")
        }

        /**
         * Label of the second field in lambda8, also a fixed literal.
         */
        val lambda3: @Composable () -> Unit = {
            Text("新密码")
        }

        /**
         * Eye icon for the second field's toggle, built the same way as lambda2.
         */
        val lambda4: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "Toggle password visibility")
        }

        /**
         * Label of the third, confirming field in lambda8.
         */
        val lambda5: @Composable () -> Unit = {
            Text("确认新密码")
        }

        /**
         * Eye icon for the third field's toggle, passed with an empty content description.
         */
        val lambda6: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "")
        }

        /**
         * Submit button content, reusing the same cmm_confirm string as the dialog's confirm
         * button.
         */
        val lambda7: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_confirm))
        }

        // Change-password form: three password fields with visibility toggles and a submit button
        val lambda8: @Composable () -> Unit = {
            val viewModel = remember { UserViewModel() }
            var oldPassword by remember { mutableStateOf("") }
            var newPassword by remember { mutableStateOf("") }
            var confirmPassword by remember { mutableStateOf("") }
            var oldPasswordVisible by remember { mutableStateOf(false) }
            var newPasswordVisible by remember { mutableStateOf(false) }
            var confirmPasswordVisible by remember { mutableStateOf(false) }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each keystroke writes oldPassword, which recomposes the field with the new
                // value; while oldPasswordVisible is false, the text is masked.
                TextField(
                    value = oldPassword,
                    onValueChange = { oldPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = lambda1,
                    trailingIcon = {
                        IconButton(onClick = { oldPasswordVisible = !oldPasswordVisible }, content = lambda2)
                    },
                    visualTransformation = if (oldPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
                )
                // Has its own value and visibility flag, so toggling this field leaves the other
                // two masked or shown as they were.
                TextField(
                    value = newPassword,
                    onValueChange = { newPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = lambda3,
                    trailingIcon = {
                        IconButton(onClick = { newPasswordVisible = !newPasswordVisible }, content = lambda4)
                    },
                    visualTransformation = if (newPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
                )
                // Static hint shown below the new-password field; it is display text only, and
                // nothing in this lambda acts on it.
                Text("\u5bc6\u7801\u957f\u5ea6\u81f3\u5c11\u4e3a8\u4e2a\u5b57\u7b26")
                // Confirm field, wired like the two above, with its own remembered value and flag.
                TextField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = lambda5,
                    trailingIcon = {
                        IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }, content = lambda6)
                    },
                    visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
                )
                // Passes the three current strings unchanged, with no comparison or length check
                // here first, so empty fields arrive as empty strings.
                Button(
                    onClick = { viewModel.changePassword(oldPassword, newPassword, confirmPassword) },
                    modifier = Modifier.padding(top = 16.dp),
                    content = lambda7
                )
            }
        }
    }
}
