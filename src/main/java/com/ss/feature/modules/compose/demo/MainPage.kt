package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.ss.feature.modules.compose.titleLiveData
import com.ss.feature.modules.compose.ui.showFunctionList
import viewmodel.MainViewModel

@Composable
fun MainPage(navController: NavHostController) {
    titleLiveData.value = "Compose Demo"
    val viewModel: MainViewModel = viewModel()
    showFunctionList(viewModel.functionList, navController)
}
