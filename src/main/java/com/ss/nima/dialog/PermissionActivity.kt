package com.ss.nima.dialog

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ss.nima.module.compose.PermissionScreen

class PermissionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContent {
            PermissionScreen(
                handleStatusChange = {
                    val startIntent = Intent()
                    setResult(4097, startIntent)
                    finish()
                },
                pressBack = {
                    finish()
                },
            )
        }
    }
}
