package com.ss.feature.modules.compose.demo

import com.ss.common.BaseContextApplication

// The text of the string resource with this id, read from the application's resources.
fun Int.getString(): String = BaseContextApplication.getAppContext().getString(this)
