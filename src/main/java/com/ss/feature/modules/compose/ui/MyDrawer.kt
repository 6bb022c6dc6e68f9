/*
 * Lays out a Scaffold with a titled top bar and a welcome text. After it comes a separate call to
 * a, whose click handler launches a coroutine that calls h() on a drawer state created Closed.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.a
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import viewmodel.ComposeViewModel

/**
 * 自定义Compose
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyDrawer(viewModel: ComposeViewModel) {
    val drawerState = rememberDrawerState(
        initialValue = DrawerValue.Closed
    )
    // The scope is tied to this composition, so a coroutine launched from the click is cancelled
    // when MyDrawer leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("标题") },
                navigationIcon = {
                },
                actions = {
                }
            )
        },
        bottomBar = {
            // 底部导航栏
        },
        floatingActionButton = {
            // 浮动按钮
        },
        floatingActionButtonPosition = FabPosition.Companion.a(),
        content = {
            // 主要内容
            Text(text = "欢迎使用侧滑菜单示例")
        }
    )
    // This call is emitted after the Scaffold as a sibling, so it is not placed in any of the
    // Scaffold's slots.
    a(onClick = {
        coroutineScope.launch {
            drawerState.h()
        }
    }) {
        Text(text = "打开侧滑菜单")
    }
}
