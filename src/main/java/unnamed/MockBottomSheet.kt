/*
 * A Compose panel that slides up from the bottom when shown and back down when hidden, plus a
 * preview that opens it from a button. BottomPopup keeps no state of its own, so the caller owns
 * visibility. The preview holds that visibility in a remembered flag that only the button sets.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomPopup(isVisible: Boolean,
                content: @Composable () -> Unit) {
    // Fixed panel height; the slide offsets use the measured height instead, so they follow any
    // change here.
    val windowHeight = 300.dp

    // Offsetting by the full measured height starts and ends the slide just below the panel's
    // resting place; both directions take 300 ms with the same easing.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(initialOffsetY = {
            height -> height
        }, animationSpec = tween(300, easing = FastOutSlowInEasing)
        ),
        exit = slideOutVertically(targetOffsetY = {
            height -> height
        }, animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth()
                .height(windowHeight),
        ) {
            content()
        }
    }
}

@Preview
@Composable
fun previewBottom() {
    var rememberShowBottom by remember { mutableStateOf(false) }
    Button(onClick = { rememberShowBottom = true } ) {
        Text(text = "123", color = Color.Black, fontSize = 20.sp)
    }

    BottomPopup(
        isVisible = rememberShowBottom,
    ) {
        Column(
        ) {
            Text("sdfdsf", color = Color.Black, fontSize = 20.sp)
        }
    }
}
