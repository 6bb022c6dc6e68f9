/*
 * Renders a password recovery form where the user enters an email and a verification code, asks
 * for a code to be emailed, and then submits both for checking. Three remembered state values
 * drive the screen: the two text inputs and a flag that disables the send button while a countdown
 * runs. Sending validates the email, calls sendEmailCode on the view model and raises the flag,
 * and CountdownTimer lowers it again through its callback. Submitting calls verifyEmailCode, and
 * only its success callback navigates to the new-password route.
 */
package com.ss.feature.compose.modules.user

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ss.common.AppKit
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.UserViewModel
import ui.resource.StringResourceProvider

@Composable
fun PasswordRecoveryScreen(navController: NavController) {
    // Plain remember keeps these values across recompositions only, so they reset if the activity
    // is recreated.
    var email by remember { mutableStateOf("") }
    var verificationCode by remember { mutableStateOf("") }
    // Shared by the send button's enabled state and CountdownTimer. It is true from a send with a
    // valid email until the timer reports that it has finished.
    var isCountdownActive by remember { mutableStateOf(false) }
    // viewModel() returns the instance scoped to the current owner, so every recomposition reuses
    // the same view model.
    val userViewModel: UserViewModel = viewModel()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(id = R.string.cmm_password_recovery))

        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(id = R.string.cmm_input_email)) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The Box stacks the send button on top of the code field, pinned to its end edge.
        Box(contentAlignment = Alignment.Center) {
            OutlinedTextField(
                value = verificationCode,
                onValueChange = { verificationCode = it },
                label = { Text(stringResource(id = R.string.cmm_input_verification_code)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )
            // The flag is raised right after sendEmailCode is called, not after any result
            // arrives. An invalid email only shows a toast and leaves the button enabled.
            Button(
                onClick = {
                    val isEmailValid = ValidationUtils.isEmail(email)
                    if (!isEmailValid) {
                        // The toast uses the application context from AppKit rather than the
                        // composition's local context.
                        val appContext = AppKit.instance.getAppContext()
                        val toastMsg = StringResourceProvider.instance.getString(R.string.cmm_email_invalid)
                        Toast.makeText(appContext, toastMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        userViewModel.sendEmailCode(email)
                        isCountdownActive = true
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 8.dp, end = 8.dp),
                enabled = !isCountdownActive
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Text(
                        stringResource(id = R.string.cmm_send_verification_code),
                        fontSize = 11.sp
                    )
                    // CountdownTimer sits inside the button label and re-enables the button by
                    // clearing the flag in its callback.
                    CountdownTimer(
                        countdownActive = isCountdownActive,
                        onCountdownFinished = { isCountdownActive = false }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // isNotEmpty only checks length, so a field holding just spaces still counts as filled.
        Button(
            onClick = {
                if (email.isNotEmpty() && verificationCode.isNotEmpty()) {
                    userViewModel.verifyEmailCode(
                        email, verificationCode
                    ) {
                        // 验证成功，跳转到设置新密码界面
                        navController.navigate("nav_new_password/$email")
                    }
                } else {
                    val appContext = AppKit.instance.getAppContext()
                    val toastMsg = StringResourceProvider.instance.getString(R.string.cmm_input_cannot_empty)
                    Toast.makeText(appContext, toastMsg, Toast.LENGTH_SHORT).show()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = email.isNotEmpty() && verificationCode.isNotEmpty()
        ) {
            Text(stringResource(id = R.string.cmm_submit))
        }
    }
}
