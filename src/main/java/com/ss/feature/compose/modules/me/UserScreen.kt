/*
 * Lays out the "me" tab as a full-size, centred column. The column holds the user header, a
 * light-grey divider, a VIP button that opens the VIP page through PageRouter, and then the user
 * item list. showDemo places the same screen on a full-size white background.
 */
package com.ss.feature.compose.modules.me

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.compose.util.PageRouter

@SuppressLint("UnrememberedMutableState")
@Composable
fun UserScreen() {
    // The context is captured here because the VIP click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        unnamed.UserHeaderScreen()
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color.LightGray,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // stringResource is composable, so the VIP page title is resolved during composition and
        // captured by the click lambda.
        val title = stringResource(id = R.string.cmm_vip)
        com.ss.feature.compose.modules.pay.VIPButtonScreen {
            PageRouter.navigate(context, title, EnumPageRoute.PAGE_VIP.route)
        }
        com.ss.feature.compose.modules.me.UserItemScreen()
    }
}

/**
 * Shows UserScreen inside a full-size box with a white background.
 */
@Composable
fun showDemo() {
    val isDialogOpen = remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        UserScreen()
    }
}
