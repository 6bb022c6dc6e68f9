/*
 * Builds the sign-in flow from two composables. LoginPart renders the email and password fields, a
 * forgot-password link, register and login buttons and a privacy agreement check, and hands each
 * user choice to a callback instead of acting on it. LoginScreen keeps track of which page is
 * showing and crossfades between that form and RegisterScreen. It wires the form callbacks to
 * UserViewModel's login and register calls, passing onDismissAction as their trailing callback.
 * Both pages change pages only by writing currentPage.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.UserViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginPart(
    modifier: Modifier,
    loginAction: (String, String) -> Unit,
    goRegisterAction: () -> Unit,
    goForgetPasswordAction: () -> Unit
) {
    // Held with remember, so typed text survives recomposition, but not a configuration change.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    val loginText = stringResource(id = R.string.cmm_login)
    // The MutableState object itself goes to PrivateCheckScreen, so that screen can write it and
    // both gated buttons read its value at click time.
    val checkValue = remember { mutableStateOf(false) }
    // Starts true and changes only when the email field changes. An empty field still cannot log
    // in, because the login button stays disabled while the email is blank.
    var isEmailValid by remember { mutableStateOf(true) }

    Column(modifier = modifier) {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = email,
            onValueChange = { input ->
                // keep only letters, digits, '@', '.', '-', '_' and '+', minus the excluded characters
                email = input.filter {
                    ((it.isLetterOrDigit() || it == '@' || it == '.') && !PasswordCharFilter.containsSpecialChar(it)) ||
                        it == '-' || it == '_' || it == '+'
                }
                isEmailValid = ValidationUtils.isEmail(email)
            },
            label = { Text(text = stringResource(id = R.string.cmm_email_hint)) },
            leadingIcon = { Icon(Icons.Default.Email, null) },
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The password is stored unfiltered; only its display is masked.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = password,
            onValueChange = { password = it },
            label = { Text(text = stringResource(id = R.string.cmm_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            leadingIcon = { Icon(Icons.Default.Lock, null) },
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Moving to password recovery needs the privacy check to pass first.
        TextButton(
            modifier = Modifier.align(Alignment.Start),
            onClick = { if (PrivacyPolicyChecker.instance.checkPrivacyAgreed(checkValue.value)) goForgetPasswordAction() },
            content = { Text(text = stringResource(id = R.string.string_forgot_password)) })
        Row {
            // Register is always enabled and is not gated on the privacy check.
            Button(
                modifier = Modifier.weight(1f),
                enabled = true,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = MaterialTheme.colorScheme.primary),
                onClick = { goRegisterAction() },
                content = { Text(text = stringResource(R.string.string_register)) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Enabled only when both fields hold non-whitespace text. On click, an invalid email
            // only shows a toast; a valid one still has to pass the privacy check before
            // loginAction runs.
            Button(
                modifier = Modifier.weight(1f),
                enabled = email.isNotBlank() && password.isNotBlank(),
                onClick = {
                    if (isEmailValid) {
                        if (PrivacyPolicyChecker.instance.checkPrivacyAgreed(checkValue.value)) loginAction(email, password)
                    } else ToastUtils2.showToast(R.string.cmm_email_invalid)
                },
                content = { Text(text = loginText) },
            )
        }
        PrivateCheckScreen(checkValue)
    }
}

@Composable
fun LoginScreen(
    goForgetPasswordAction: () -> Unit,
    onDismissAction: () -> Unit
) {
    // Obtained from the nearest ViewModelStoreOwner, so both pages share one instance across page
    // switches.
    val viewModel: UserViewModel = viewModel()
    // These page keys must match the when branches below exactly, or nothing is drawn.
    var currentPage by remember { mutableStateOf("PAGE_LOGIN") }

    // Animates from the old page's content to the new one whenever currentPage changes.
    Crossfade(
        targetState = currentPage,
        label = "",
    ) {
        when (it) {
            "PAGE_LOGIN" -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val contentModifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .padding(16.dp)
                    // Login results go to the view model, which receives onDismissAction as its
                    // completion callback; choosing register only swaps the page.
                    LoginPart(
                        modifier = contentModifier,
                        loginAction = { userName, passWord ->
                            viewModel.login(userName, passWord) { onDismissAction() }
                        },
                        goRegisterAction = { currentPage = "PAGE_REGISTER" },
                        goForgetPasswordAction = goForgetPasswordAction
                    )
                }
            }

            "PAGE_REGISTER" -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val contentModifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .padding(16.dp)
                    // Register mirrors login, and onLoginAction returns to the login page without
                    // any call to the view model.
                    RegisterScreen(
                        modifier = contentModifier,
                        registerAction = { userName, passWord, inviteCode ->
                            viewModel.register(userName, passWord, inviteCode) { onDismissAction() }
                        },
                        onLoginAction = { currentPage = "PAGE_LOGIN" },
                    ) {
                        // The trailing content lambda given to RegisterScreen also closes the
                        // whole screen.
                        onDismissAction()
                    }
                }
            }
        }
    }
}
