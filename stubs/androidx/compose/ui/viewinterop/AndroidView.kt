// Stands in for Jetpack Compose's AndroidView: the factory's Android view is a child of the host ComposeView, laid over the composable's place.
@file:JvmName("AndroidView_androidKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = NoOpUpdate
) {
    val context = LocalContext.current
    val host = LocalView.current as? ComposeView
    val view = remember { factory(context) }
    DisposableEffect(host, view) {
        host?.addInteropView(view)
        onDispose { host?.removeInteropView(view) }
    }
    SideEffect { update(view) }
    Layout(
        content = {},
        modifier = modifier.onGloballyPositioned { coordinates ->
            val b = coordinates.boundsInWindow()
            host?.placeInteropView(view, b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
        }
    ) { _, constraints ->
        view.measure(spec(constraints.minWidth, constraints.maxWidth, view.layoutParams?.width),
            spec(constraints.minHeight, constraints.maxHeight, view.layoutParams?.height))
        val w = view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
        val h = view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(w, h) {}
    }
}

// The measure spec Compose's constraints give an Android view; a MATCH_PARENT view takes the most it may.
private fun spec(min: Int, max: Int, param: Int?): Int = when {
    min == max -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
    param == ViewGroup.LayoutParams.MATCH_PARENT && max != Constraints.Infinity ->
        View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
    max == Constraints.Infinity -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    else -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
}
