/*
 * Shows a single button with fixed text whose click does nothing.
 */
package com.ss.compose.views

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TestScreen(

) {

    Button(onClick = {}) {
        Text("Hi T")
    }
}
