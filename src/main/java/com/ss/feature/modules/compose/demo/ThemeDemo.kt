/*
 * Builds a theme-selection screen with a dark-mode switch and three radio choices. ThemePage sets
 * the shared title and shows ThemeContent, which paints the theme background across the full width
 * and hosts ThemeDemo. ThemeDemo keeps both selections in remembered local state, so they survive
 * recomposition but reset once it leaves composition.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.compose.ui.ThemeType
import com.ss.feature.modules.compose.titleLiveData
import com.ss.feature.modules.compose.ui.showMyRadioButton

@Composable
fun ThemePage() {
    // This is written during composition, so every recomposition of ThemePage sets the title
    // again.
    titleLiveData.value = "Compose Theme"
    ThemeContent()
}

@Composable
fun ThemeContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        ThemeDemo()
    }
}

@Composable
fun ThemeDemo() {
    // Starts at DefaultTheme, and each radio button's click handler replaces it with that button's
    // theme.
    val themeType = remember { mutableStateOf<ThemeType>(ThemeType.DefaultTheme) }
    val switchType = remember { mutableStateOf(false) }
    // The 15dp gap is added between every pair of children, including each Spacer, so the space
    // above the radio group is 15 + 20 + 15dp.
    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        Row {
            Text(
                color = MaterialTheme.colorScheme.primary,
                text = "暗黑模式"
            )
            // The switch is controlled: it only changes position when this callback stores the new
            // value into switchType.
            Switch(checked = switchType.value, onCheckedChange = {
                switchType.value = it
            })
        }
        Spacer(modifier = Modifier.size(20.dp))
        // Each button is selected when its theme equals themeType, so exactly one of the three
        // shows as selected; a click writes that theme and recomposes all three.
        showMyRadioButton(themeType.value == ThemeType.DefaultTheme, "默认") {
            themeType.value = ThemeType.DefaultTheme
        }
        showMyRadioButton(themeType.value == ThemeType.Theme1, "主题1") {
            themeType.value = ThemeType.Theme1
        }
        showMyRadioButton(themeType.value == ThemeType.Theme2, "主题2") {
            themeType.value = ThemeType.Theme2
        }
    }

}
