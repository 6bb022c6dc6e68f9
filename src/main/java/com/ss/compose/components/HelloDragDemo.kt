/*
 * Shows a cyan 200dp box holding two draggable texts: one slides only horizontally with no bounds,
 * the other moves freely and is clamped inside the box. The container writes its measured pixel
 * size into a shared MutableState. The second text reads that state each time it is positioned, to
 * limit its offset. A toast reports each size change.
 */
package com.ss.compose.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun DraggableTextContainer() {
    val context = LocalContext.current
    // Holds 0x0 until the box is measured, and V2's clamp then gives max(0, min(x, 0 - width)) =
    // 0, which pins that text at the origin.
    val boxSize = remember { mutableStateOf(IntSize(0, 0)) }

    Box(
        modifier = Modifier
            .size(200.dp)
            .background(Color.Cyan)
            .onSizeChanged { size ->
                boxSize.value = size
                // Fires on each size change, including the first measurement.
                Toast.makeText(context, "大小: $size", Toast.LENGTH_SHORT).show()
            }
    ) {
        DraggableTextV1("Drag me 1!")
        DraggableTextV2("Drag me 2!", boxSize)
    }
}

@Composable
fun DraggableTextV1(text: String) {
    // Pixel deltas accumulate here, and only x is applied, so the text moves along one axis with
    // no limit.
    var offsetX by remember { mutableStateOf(0f) }
    Text(
        text = text,
        modifier = Modifier
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            .draggable(
                orientation = Orientation.Horizontal,
                state = rememberDraggableState { delta ->
                    offsetX += delta
                }
            )
    )
}

@Composable
fun DraggableTextV2(text: String, boxSize: MutableState<IntSize>) {
    var dragAmount by remember { mutableStateOf(Offset(0f, 0f)) }
    Text(
        text = text,
        modifier = Modifier
            .offset { IntOffset(dragAmount.x.roundToInt(), dragAmount.y.roundToInt()) }
            .pointerInput(Unit) {
                // Deltas add up in pixels, and consuming the change keeps other handlers from
                // acting on the same move.
                detectDragGestures { change, dragAmountDelta ->
                    dragAmount += dragAmountDelta
                    change.consume()
                }
            }
            .onGloballyPositioned { layoutCoordinates ->
                val x = dragAmount.x
                val y = dragAmount.y

                // 检查边界并调整
                val adjustedX = max(0f, min(x, boxSize.value.width.toFloat() - layoutCoordinates.size.width))
                // Example: a 525px box and a 150px-wide text allow x from 0 to 375, so 400 becomes
                // 375 and -20 becomes 0. Writing dragAmount re-runs the offset lambda, so the text
                // snaps back inside.
                val adjustedY = max(0f, min(y, boxSize.value.height.toFloat() - layoutCoordinates.size.height))

                // 更新dragAmount以避免移出边界
                dragAmount = Offset(adjustedX, adjustedY)
            }
    )
}
