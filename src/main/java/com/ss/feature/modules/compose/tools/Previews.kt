/*
 * Declares two Android Studio previews that render sample content inside UgvAppTheme. The first
 * uses a 340dp-wide portrait canvas that declares no keyboard, navigation or touch input. The
 * second is named, grouped, and uses a Nexus 4 device profile with a Traditional Chinese locale.
 */
package com.ss.feature.modules.compose.tools

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.ss.compose.ui.theme.UgvAppTheme

@Preview(
    widthDp = 340,
//    android.content.res.Configuration.KEYBOARD_NOKEYS 无键盘
    keyboard = Configuration.KEYBOARD_NOKEYS,
//    android.content.res.Configuration.NAVIGATION_NONAV 无导航
    navigation = Configuration.NAVIGATION_NONAV,
//    android.content.res.Configuration.ORIENTATION_PORTRAIT 竖屏;ORIENTATION_LANDSCAPE 横屏
    orientation = Configuration.ORIENTATION_PORTRAIT,
//    android.content.res.Configuration.TOUCHSCREEN_NOTOUCH 无触摸
    touchscreen = Configuration.TOUCHSCREEN_NOTOUCH,
    showBackground = true,
)
@Composable
fun ProfilePreview340() {
    UgvAppTheme {
        buttonPreviewContent()
    }
}

/**
 * The locale string selects which localized resources this preview renders with.
 */
@Preview(
    name = "my card traditional chinese CA",
    group = "ss compose group",
    locale = "zh-rTW-rCA",
    device = Devices.NEXUS_4,
    showBackground = true,
)
@Composable
fun ProfilePreview480Me() {
    UgvAppTheme {
        checkBoxPreviewContent()
    }
}
