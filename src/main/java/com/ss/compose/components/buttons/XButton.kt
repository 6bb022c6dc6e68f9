/*
 * Fills the available space with a box labelled "Button" that turns red while a finger is down and
 * black otherwise, and writes a debug log line under the tag "TAG" for each double tap, long
 * press, press and tap the detector recognises. The colour is read from one remembered Boolean
 * that only the onPress handler writes, so each flip of that flag recomposes the box with the
 * other background.
 */
package com.ss.compose.components.buttons

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun XButton() {
    // remember keeps the flag across recompositions; without it every recomposition would reset it
    // to false.
    var pressState by remember { mutableStateOf(false) }
    // fillMaxSize makes the whole available area the touch target for all four gestures.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (pressState) Color.Red else Color.Black
            )
            .pointerInput(Unit) {
                // Keyed on Unit, so the detector is not restarted on recomposition. pressState
                // stays true while tryAwaitRelease() suspends and resets only after it returns, so
                // the pressed colour lasts exactly that long.
                detectTapGestures(
                    onDoubleTap = {
                        Log.d("TAG", "发生双击操作了～")
                    },
                    onLongPress = {
                        Log.d("TAG", "发生长按操作了～")
                    },
                    onPress = {
                        pressState = true
                        tryAwaitRelease()
                        pressState = false
                        Log.d("TAG", "发生按下操作了～")
                    },
                    onTap = {
                        Log.d("TAG", "发生轻触操作了～")
                    },
                )
            }
    ) {
        // Box places the text at its top-start corner, above the coloured background.
        Text(text = "Button")
    }
}
