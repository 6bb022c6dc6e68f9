/*
 * Renders a Compose registration form that filters each keystroke, checks the email and the
 * password length, and passes the entered values to the caller's registerAction. Field state lives
 * in remembered MutableStates that are read on every recomposition. The email and password
 * handlers update emailSafe and passSafe as the user types, while the password match is recomputed
 * from the two password states. One error line shows the first failing check, and the register
 * button is enabled only when all checks pass. A click still needs PrivacyPolicyChecker to accept
 * the loginConsistency flag that PrivateCheckScreen is given.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

import com.ss.feature.R

/**
 * Callers supply the layout modifier and the callbacks; onLoginAction fires only from the Login
 * text button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(
    modifier: Modifier,
    registerAction: (email: String, password: String, inviteCode: String) -> Unit,
    onLoginAction: () -> Unit,
    onDismissAction: () -> Unit,
) {
    // remember keeps these states across recompositions, but they start empty again if the
    // composable leaves the composition.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordAgain = remember { mutableStateOf("") }
    val inviteCode = remember { mutableStateOf("") }

    // This plain val is recomputed on each recomposition because reading both states subscribes to
    // them; two empty fields count as matching, so no mismatch shows before typing.
    val passwordConsistency = password.value == passwordAgain.value

    val registerText = stringResource(id = R.string.cmm_register)
    // Starts false and is shared with PrivateCheckScreen and the register click, which reads its
    // value only at click time.
    val loginConsistency = remember { mutableStateOf(false) }

    // Both validity flags start true so no error line appears before the first keystroke; the
    // button still stays disabled then because of its blank checks.
    val passSafe = remember {
        mutableStateOf(true)
    }
    val emailSafe = remember {
        mutableStateOf(true)
    }

    Column(modifier = modifier) {

        // Filtering runs before the value is stored, so the field never holds dropped characters:
        // typing "a!b-c" keeps "ab-c", since '!' fails the first group while '-' is allowed
        // regardless. emailSafe is then re-evaluated on the filtered text.
        TextField(
            value = email.value,
            onValueChange = { input ->
                val filtered = input.filter {
                    ((it.isLetterOrDigit() || it == '@' || it == '.') && !PasswordCharFilter.containsSpecialChar(it)) ||
                        it == '-' || it == '_' || it == '+'
                }
                email.value = filtered
                emailSafe.value = ValidationUtils.isEmail(email.value)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Email") },
            leadingIcon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // The email filter, less '-', '_' and '+', applies here; passSafe needs at
        // least 6 kept characters, e.g. "abc12" fails.
        TextField(
            value = password.value,
            onValueChange = {
                val filtered = it.filter {
                    (it.isLetterOrDigit() || it == '@' || it == '.') && !PasswordCharFilter.containsSpecialChar(it)
                }
                password.value = filtered
                passSafe.value = password.value.length >= 6
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Password") },
            leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            visualTransformation = PasswordVisualTransformation()
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // Uses the same filter as the password field but has no length check; a mismatch is
        // flagged only through isError here and the error line below.
        TextField(
            value = passwordAgain.value,
            onValueChange = {
                val filtered = it.filter {
                    (it.isLetterOrDigit() || it == '@' || it == '.') && !PasswordCharFilter.containsSpecialChar(it)
                }
                passwordAgain.value = filtered
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Confirm password") },
            leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            isError = !passwordConsistency,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // The else-if chain shows at most one message, in the order email, then length, then
        // mismatch; for example, a bad email with a 3-character password shows only the email
        // message.
        if (emailSafe.value.not()) {
            Text(
                text = stringResource(id = R.string.cmm_email_invalid),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        } else if (passSafe.value.not()) {
            Text(
                text = stringResource(id = R.string.cmm_password_too_short),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        } else if (!passwordConsistency) {
            Text(
                text = stringResource(id = R.string.cmm_password_not_match),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }

        TextButton(onClick = { onLoginAction() }) {
            Text(text = "Login")
        }

        // weight(1.0f) makes the single button fill the row's width.
        Row {
            // Enabled needs a valid, non-blank email and password and matching passwords; the click still
            // goes through the privacy check.
            Button(
                onClick = {
                    // Register only once the check on the private screen passes
                    if (PrivacyPolicyChecker.instance.checkPrivacyAgreed(loginConsistency.value)) {
                        // Receives the already filtered field values, not the raw input.
                        registerAction(
                            email.value,
                            password.value,
                            inviteCode.value
                        )
                    }
                },
                modifier = Modifier
                    .weight(1.0f),
                enabled = email.value.isNotBlank()
                        && password.value.isNotBlank()
                        && passwordConsistency
                        && emailSafe.value
                        && passSafe.value
            ) {
                Text(text = registerText)
            }
        }

        // Drawn below the register button and given the MutableState object itself rather than its
        // current value.
        PrivateCheckScreen(checkValue = loginConsistency)
    }
}
