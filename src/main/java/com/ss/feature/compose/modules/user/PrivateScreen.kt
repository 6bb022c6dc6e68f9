/*
 * Composable rows that show the user-agreement and privacy-policy links, with or without a consent
 * checkbox. Each link is a Button whose click builds an ArouterHelper route to "/feature/website"
 * and passes a title, a read_only flag of true and a URL from UrlBuilder. The consent composables
 * do not own their state: the caller passes a MutableState<Boolean> that both the checkbox and its
 * label write to, and the caller reads it to learn whether the user agreed.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ss.common.BaseContextApplication
import com.ss.feature.R

import router.ArouterHelper

import app.config.UrlBuilder

/**
 * Shows the links only, with no checkbox: the user agreement first, then the privacy policy, 4 dp
 * apart.
 */
@Composable
fun PrivateScreen() {
    Row {
        PrivateUserPart()
        Spacer(modifier = Modifier.size(4.dp))
        PrivatePolicyPart()
    }
}

@Composable
fun PrivateCheckScreen(checkValue: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox writes the value it reports. The label beside it flips the current value,
        // so tapping either one changes the same state.
        Checkbox(checkValue.value, { checkValue.value = it }, colors = CheckboxDefaults.colors())
        Text(
            text = stringResource(R.string.cmm_privacy_policy_read),
            modifier = Modifier.clickable { checkValue.value = !checkValue.value },
            color = colorResource(R.color.nm_title_3_1),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // The row reads as the label, the user-agreement link, a joining word, then the
        // privacy-policy link.
        PrivateUserPart()
        Text(
            text = stringResource(R.string.cmm_and),
            color = colorResource(R.color.nm_title_3_1),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        PrivatePolicyPart()
    }
}

/**
 * Uses the same shared consent state as PrivateCheckScreen, but its single link opens the VIP
 * policy page instead of the two general policies.
 */
@Composable
fun PayPolicyPart(checkValue: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checkValue.value, { checkValue.value = it }, colors = CheckboxDefaults.colors())
        Text(
            text = stringResource(R.string.cmm_privacy_policy_read),
            modifier = Modifier.clickable { checkValue.value = !checkValue.value },
            color = colorResource(R.color.nm_title_3_1),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // The title comes from BaseContextApplication.getResourceString because stringResource is
        // @Composable and cannot be called inside onClick. Zero content padding removes the
        // button's default inner padding, so the link sits tight against the text next to it.
        Button(onClick = {
            ArouterHelper.getInstance().build("/feature/website")
                .withString("title", BaseContextApplication.getResourceString(R.string.privacy_vip_title))
                .withBoolean("read_only", true)
                .withString("url", UrlBuilder.buildVipPolicyUrl())
                .navigation()
        }, contentPadding = PaddingValues(0.dp)) {
            Text(stringResource(R.string.cm_me_privacy_vip_title))
        }
    }
}


/**
 * Opens the privacy-policy page through the same route, passing its own title and URL.
 */
@Composable
fun PrivatePolicyPart() {
    Button(onClick = {
        ArouterHelper.getInstance().build("/feature/website")
            .withString("title", BaseContextApplication.getResourceString(R.string.privacy_policy_private))
            .withBoolean("read_only", true)
            .withString("url", UrlBuilder.buildPrivatePolicyUrl())
            .navigation()
    }, contentPadding = PaddingValues(0.dp)) {
        Text(stringResource(R.string.cm_me_privacy_policy_private))
    }
}

/**
 * Opens the user-agreement page through the same route, passing its own title and URL.
 */
@Composable
fun PrivateUserPart() {
    Button(onClick = {
        ArouterHelper.getInstance().build("/feature/website")
            .withString("title", BaseContextApplication.getResourceString(R.string.privacy_policy_protocol))
            .withBoolean("read_only", true)
            .withString("url", UrlBuilder.buildProtocolPolicyUrl())
            .navigation()
    }, contentPadding = PaddingValues(0.dp)) {
        Text(stringResource(R.string.cm_me_user_protocol))
    }
}
