/*
 * Shows a checkbox that starts checked and toggles its own remembered state on each change.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * 自定义Compose
 */
@Composable
fun MyCheckBox() {
    //rememberSaveable区别于remember的是,当屏幕旋转重建后仍可之前的值
    val checkedState = remember {
        mutableStateOf(true)
    }
    val checked by checkedState
    // Writing the new value into checkedState triggers recomposition, which refreshes checked.
    Checkbox(checked, onCheckedChange = {
        checkedState.value = it
    })
}
