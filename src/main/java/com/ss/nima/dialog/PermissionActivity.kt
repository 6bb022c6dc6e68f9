package com.ss.nima.dialog

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ss.nima.module.compose.PermissionScreen

class PermissionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PermissionScreen(
                onAction = {
                    val startIntent = Intent()
                    setResult(4097, startIntent)
                    finish()
                },
                onDismissRequest = {
                    finish()
                },
            )
        }
    }
}
