package com.ss.nima.module.about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.compose.components.MySettingSwitch
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeType
import com.ss.nima.R
import app.player2.AppSettings

@Route(path = "/nima/websiteSetting")
class HtmlSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Page(
                type = ThemeType.DefaultTheme,
                title = stringResource(R.string.cmm_setting),
                leftIcon = Icons.Filled.ArrowBack,
                onLeftClick = {
                    finish()
                },
                content = {
                    HtmlSettingScreen()
                })
        }
    }

    override fun getLayoutId(): Int = 0
}

@Composable
fun HtmlSettingScreen() {

    Column(modifier = Modifier.fillMaxWidth()) {

        // Starts false, so the first frame shows the switch off until the effect below reads the
        // stored value.
        val checked = remember { mutableStateOf(false) }

        // Load the stored setting once when the screen enters composition
        LaunchedEffect(key1 = Unit){
            // Keyed on Unit, so this reads the stored value only once per entry into composition;
            // recomposition does not rerun it.
            checked.value = AppSettings.isAskAlways()
        }

        // Each toggle updates the on-screen state and persists it in the same callback, so no
        // reload is needed.
        MySettingSwitch(item = stringResource(id = R.string.bottom_menu_ask_always),
            imageVector = Icons.Default.Shuffle,
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                AppSettings.setAskAlways(it)
            })

        Text(
            text = stringResource(id = R.string.bottom_menu_ask_always_tip),
            color = Color.Gray,
            fontSize = 10.sp,
            modifier = Modifier.padding(16.dp)
        )
    }
}
