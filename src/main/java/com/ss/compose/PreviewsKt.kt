/*
 * Renders ProfileScreen with sample profiles inside XTheme so the IDE can show it without running
 * the app. The previews cover the user's own profile and another contact's profile, each both with
 * XTheme's defaults and with page set to true.
 */
package com.ss.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ss.compose.ui.theme.XTheme
import com.ss.compose.views.ProfileScreen
import samples.ProfileSamples

/**
 * 个人中心
 */
@Composable
@Preview
fun ProfilePreview340() {
    XTheme {
        ProfileScreen(ProfileSamples.profileMe())
    }
}

//个人中心
@Composable
@Preview
fun ProfilePreview480Me() {
    XTheme {
        ProfileScreen(ProfileSamples.profileMe())
    }
}

/**
 * 个人中心
 */
@Composable
@Preview
fun ProfilePreview340MeDark() {
    // Same sample as the previews above; only page = true passed to XTheme differs.
    XTheme(page = true) {
        ProfileScreen(ProfileSamples.profileMe())
    }
}

/**
 * 联系人中心
 */
@Composable
@Preview
fun ProfilePreview480Other() {
    XTheme {
        // profileOther supplies the contact's data in place of the user's own.
        ProfileScreen(ProfileSamples.profileOther())
    }
}

//联系人中心
@Composable
@Preview
fun ProfilePreview480OtherDark() {
    XTheme(page = true) {
        ProfileScreen(ProfileSamples.profileOther())
    }
}

//个人中心
@Composable
@Preview
fun ProfilePreview480MeDark() {
    XTheme(page = true) {
        ProfileScreen(ProfileSamples.profileMe())
    }
}
