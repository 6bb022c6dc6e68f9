/*
 * Shows one dialog that switches between logging in and registering. All typed fields live in
 * local Compose state and reach the caller only through the callbacks. A text button flips the
 * mode flag, which swaps the title, the confirm label and the switch prompt, and shows or hides
 * the repeated-password and invite-code fields. The confirm button calls the login or the register
 * callback based on that same flag. Both the cancel button and an outside dismiss call the dismiss
 * callback, because the dialog keeps no visibility state of its own.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.ss.feature.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginDialog(
    onLoginClicked: (username: String, password: String) -> Unit,
    onRegisterClicked: (username: String, password: String, inviteCode: String) -> Unit,
    onDismissClicked: () -> Unit
) {
    // Toggling this flag never clears any field, so text typed into the register-only fields is
    // kept across switches back and forth.
    var isRegister by remember { mutableStateOf(false) }
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var passwordAgain by remember { mutableStateOf("") }
    var inviteCode by remember { mutableStateOf("") }

    // This is recomputed on every recomposition. In login mode the repeated field stays hidden and
    // usually empty, so this is false for any non-empty password (for example "abc" against "").
    // That is why the enabled check ignores it unless registering.
    val passwordMatches = password == passwordAgain
    // The title and the confirm button read the same resource for each mode.
    val title = stringResource(if (isRegister) R.string.cmm_register else R.string.cmm_login)
    val buttonText = stringResource(if (isRegister) R.string.cmm_register else R.string.cmm_login)
    val switchText = stringResource(if (isRegister) R.string.cmm_login_have_account else R.string.cmm_login_not_have_account)

    AlertDialog(
            onDismissRequest = { onDismissClicked() },
            title = {
                Text(title)
            },
            text = {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextField(
                            value = username,
                            onValueChange = { username = it },
                            label = { Text("用户名") })
                    Spacer(modifier = Modifier.size(16.dp))
                    TextField(
                            value = password,
                            onValueChange = { password = it },
                            label = { Text("密码") },
                            visualTransformation = PasswordVisualTransformation())

                    // These fields exist only in register mode. The isError flag marks the
                    // repeated password as soon as it differs from the first, including while the
                    // second entry is still being typed.
                    if (isRegister) {
                        Spacer(modifier = Modifier.size(16.dp))
                        TextField(
                            value = passwordAgain,
                            onValueChange = { passwordAgain = it },
                            label = { Text("再次输入密码") },
                            visualTransformation = PasswordVisualTransformation(),
                            isError = !passwordMatches
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                        TextField(
                            value = inviteCode,
                            onValueChange = { inviteCode = it },
                            label = { Text("邀请码") }
                        )
                    }

                    Spacer(modifier = Modifier.size(16.dp))
                    // Only the flag changes here, and the label switches to the other mode's
                    // prompt.
                    TextButton(
                        onClick = { isRegister = !isRegister },
                        content = { Text(switchText) }
                    )
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        if (isRegister) {
                            // The invite code is passed exactly as typed and may be empty, because
                            // the enabled check does not look at it.
                            onRegisterClicked(username, password, inviteCode)
                        } else {
                            // The button is enabled only when username and password are both
                            // non-blank, so a password of " " keeps it disabled. In register mode
                            // the two passwords must also match. Values are passed untrimmed.
                            onLoginClicked(username, password)
                        }
                    },
                    content = { Text(buttonText) },
                    enabled = username.isNotBlank() && password.isNotBlank() &&
                            (!isRegister || passwordMatches)
                )
            },
            dismissButton = {
                Button(
                    onClick = { onDismissClicked() },
                    content = { Text(stringResource(R.string.cmm_cancel)) }
                )
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}
