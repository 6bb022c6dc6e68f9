/*
 * Shows a login page and a registration page for the user, switching between them with a crossfade
 * that is keyed on a remembered page string. LoginPart collects a username and password and passes
 * them up to LoginScreen. LoginScreen sends the login request through RequestHelper with a
 * LoginCallback built from the UserViewModel. The register page's lambda checks the field lengths
 * locally before it sends a register request the same way. Both callbacks get a lambda that closes
 * the screen through onDismissAction when it is invoked with a UserEntity.
 */
package com.ss.feature.compose.modules.me

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import api.ApiClient

import com.ss.base.bean.UserEntity
import com.ss.common.BaseContextApplication
import com.ss.feature.StringResources
import com.ss.feature.compose.viewmodel.LoginCallback
import com.ss.feature.compose.viewmodel.RegisterCallback
import com.ss.feature.compose.viewmodel.UserViewModel

import network.RequestHelper

import util.ToastUtils

@Composable
internal fun LoginScreen(
    onDismissAction: () -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse one UserViewModel; inside the apply blocks below, `this` is that view model, which is
    // handed to the callbacks.
    val userViewModel: UserViewModel = viewModel()
    // remember keeps the page key across recompositions, starting on the login page; it is not
    // saveable state, so it is not kept when the activity is recreated.
    val currentPageState = remember { mutableStateOf<String>(PAGE_LOGIN) }
    // When the key changes, the outgoing and incoming pages fade into each other. A key other than
    // the two page constants renders nothing.
    Crossfade(targetState = currentPageState.value, label = "", content = {
        when (it) {
            PAGE_LOGIN -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    LoginPart(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .padding(16.dp),
                        loginAction = { username, password ->
                            userViewModel.apply {
                                // The UserEntity argument is ignored; invoking this lambda only
                                // closes the screen.
                                val userCallback: (UserEntity) -> Unit = {
                                    onDismissAction.invoke()
                                }
                                // The login call is built from the ApiClient service.
                                // RequestHelper.subscribe receives that call together with a
                                // callback that binds the view model and the dismiss lambda.
                                RequestHelper
                                    .subscribe(ApiClient.getService().login(username, password), LoginCallback(this, userCallback))
                            }
                        },
                        goRegisterAction = {
                            currentPageState.value = PAGE_REGISTER
                        },
                        onDismissAction = onDismissAction,
                    )
                }
            }

            PAGE_REGISTER -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    RegisterScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .padding(16.dp),
                        registerAction = { username, password, inviteCode ->
                            userViewModel.apply {
                                val userCallback: (UserEntity) -> Unit = { onDismissAction.invoke() }
                                when {
                                    // The username is checked first, so "abcd" with password "ab"
                                    // shows only the username toast. A length of exactly 5 passes.
                                    username.length < 5 -> {
                                        ToastUtils.show(
                                            0,
                                            BaseContextApplication.getString(StringResources.cmm_username_length_error),
                                        )
                                    }

                                    // This is reached only once the username has at least 5
                                    // characters.
                                    password.length < 5 -> {
                                        ToastUtils.show(
                                            0,
                                            BaseContextApplication.getString(StringResources.cmm_password_length_error),
                                        )
                                    }

                                    else -> {
                                        // Both fields have at least 5 characters here; inviteCode
                                        // is forwarded without any check.
                                        RequestHelper.subscribe(ApiClient
                                            .getService()
                                            .register(
                                                username,
                                                password,
                                                inviteCode,
                                            ),
                                            RegisterCallback(this, userCallback)
                                        )
                                    }
                                }
                            }
                        },
                        goLoginAction = {
                            currentPageState.value = PAGE_LOGIN
                        },
                        onDismissAction = {
                            onDismissAction.invoke()
                        },
                    )
                }
            }

            else -> {
            }
        }
    })
}

@Composable
internal fun LoginPart(
    modifier: Modifier,
    loginAction: (String, String) -> Unit,
    goRegisterAction: () -> Unit,
    onDismissAction: () -> Unit,
) {
    // Because the field values live in remember, they start empty again once Crossfade drops this
    // page, for example after a visit to the register page.
    val username = remember { mutableStateOf<String>("") }
    val password = remember { mutableStateOf<String>("") }
    val login = stringResource(StringResources.cmm_login)
    Column(
        modifier = modifier,
    ) {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = username.value,
            onValueChange = {
                username.value = it
            },
            label = {
                Text(text = stringResource(StringResources.cmm_username))
            },
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The transformation only masks what is displayed; password.value still holds the plain
        // text that is passed to loginAction.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = password.value,
            onValueChange = {
                password.value = it
            },
            label = {
                Text(text = stringResource(StringResources.cmm_password))
            },
            visualTransformation = PasswordVisualTransformation(),
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Start alignment pins this link to the column's leading edge instead of stretching it.
        TextButton(
            modifier = Modifier.align(Alignment.Start),
            onClick = {
                goRegisterAction.invoke()
            },
        ) {
            Text(text = stringResource(StringResources.cmm_do_not_have_an_account_register_immediately))
        }

        Row {
            // The button is enabled only when both fields contain a non-whitespace character, so "
            // " keeps it disabled. No length rule applies to login, unlike registration. The
            // weight of 1f splits the row evenly with the back button.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    loginAction.invoke(username.value, password.value)
                },
                enabled = !username.value.isBlank() && !password.value.isBlank(),
            ) {
                Text(text = login)
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Closes the screen without sending any request.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    onDismissAction.invoke()
                },
            ) {
                Text(text = stringResource(StringResources.cmm_back))
            }
        }


    }
}

/**
 * These keys drive the when branches in LoginScreen; renaming one without the other branch would
 * leave that page blank.
 */
private val PAGE_LOGIN: String = "PAGE_LOGIN"
private val PAGE_REGISTER: String = "PAGE_REGISTER"
