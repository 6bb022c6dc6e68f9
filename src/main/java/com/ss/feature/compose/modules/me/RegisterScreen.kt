/*
 * Renders a registration form whose four text fields keep username, password, confirmation and
 * invite code in remembered state. Each keystroke recomposes the screen, which recomputes the
 * password match and whether the register button is enabled. The register button passes username,
 * password and invite code to registerAction, and the confirmation is never passed on. The other
 * two buttons only forward to onLoginAction and onDismissAction.
 */
package com.ss.feature.compose.modules.me

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.ss.feature.StringResources

@Composable
fun RegisterScreen(
    modifier: Modifier,
    registerAction: (username: String, password: String, inviteCode: String) -> Unit,
    onLoginAction: () -> Unit,
    onDismissAction: () -> Unit
) {
    // remember keeps the typed values across recompositions but not across configuration changes,
    // because rememberSaveable is not used.
    var username by remember {
        mutableStateOf("")
    }
    var password by remember {
        mutableStateOf("")
    }
    var passwordAgain by remember {
        mutableStateOf("")
    }
    var inviteCode by remember {
        mutableStateOf("")
    }
    // Recomputed on every recomposition. Two empty fields compare equal, so no error shows at
    // first. With "abc" against "ab" the result is false, which marks the confirmation field as an
    // error and disables the register button.
    val isSamePassword = (password == passwordAgain)
    val buttonText = stringResource(StringResources.cmm_register)
    Column(
        modifier = modifier
    ) {
        TextField(
            value = username,
            onValueChange = {
                username = it
            },
            modifier = Modifier
                .fillMaxWidth(),
            label = {
                Text(text = "用户名")
            }
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        TextField(
            value = password,
            onValueChange = {
                password = it
            },
            modifier = Modifier
                .fillMaxWidth(),
            label = {
                Text(text = "密码")
            },
            visualTransformation = PasswordVisualTransformation()
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // isError only turns this field red on a mismatch and does not block typing; blocking
        // happens through the register button's enabled flag.
        TextField(
            value = passwordAgain,
            onValueChange = {
                passwordAgain = it
            },
            modifier = Modifier
                .fillMaxWidth(),
            label = {
                Text(text = "确认密码")
            },
            isError = !isSamePassword,
            visualTransformation = PasswordVisualTransformation()
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        TextField(
            value = inviteCode,
            onValueChange = {
                inviteCode = it
            },
            modifier = Modifier
                .fillMaxWidth(),
            label = {
                Text(text = "邀请码")
            }
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        TextButton(onClick = onLoginAction) {
            Text(
                text = stringResource(StringResources.cmm_login)
            )
        }
        Row {
            // isNotBlank rejects whitespace-only input, so a username of "  " keeps the button
            // disabled. Accepted values still go to registerAction untrimmed. The invite code is
            // never checked and may be empty.
            Button(
                onClick = {
                    registerAction(username, password, inviteCode)
                },
                modifier = Modifier.weight(1f),
                enabled = (username.isNotBlank() && password.isNotBlank()) && isSamePassword
            ) {
                Text(
                    text = buttonText
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Unlike the register button, this one is always enabled, so the user can leave
            // regardless of what has been typed.
            Button(
                onClick = {
                    onDismissAction.invoke()
                },
                Modifier.weight(1f)
            ) {
                Text(
                    text = "离开注册界面"
                )
            }
        }
    }

}
