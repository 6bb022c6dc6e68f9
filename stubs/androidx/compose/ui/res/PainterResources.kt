// Stands in for Jetpack Compose's Android painterResource(id): bitmaps decoded with BitmapFactory, <vector> drawables as vector painters, other XML drawables drawn into a bitmap.
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    val res = context.resources
    val value = remember { TypedValue() }
    res.getValue(id, value, true)
    val path = value.string?.toString() ?: ""
    if (path.endsWith(".xml")) {
        val vector = remember(path, id, res, context.theme) {
            try {
                loadImageVector(res, context.theme, id)
            } catch (e: Exception) {
                null
            }
        }
        if (vector != null) return rememberVectorPainter(vector)
        return remember(path, id, context.theme) { BitmapPainter(drawableBitmap(context, id).asImageBitmap()) }
    }
    return remember(path, id) { BitmapPainter(decodeBitmap(context, id)) }
}

private fun decodeBitmap(context: Context, id: Int): ImageBitmap {
    val bmp = BitmapFactory.decodeResource(context.resources, id) ?: drawableBitmap(context, id)
    return bmp.asImageBitmap()
}

// Draws any drawable (shape, layer list, selector ...) at its intrinsic size, or 64 x 64 pixels when it has none.
private fun drawableBitmap(context: Context, id: Int): Bitmap {
    val drawable = context.resources.getDrawable(id, context.theme)
    val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 64
    val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 64
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(Canvas(bmp))
    return bmp
}
