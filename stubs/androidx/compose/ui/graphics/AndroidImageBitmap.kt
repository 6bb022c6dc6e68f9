// Stands in for Jetpack Compose's Android ImageBitmap bridge (Bitmap.asImageBitmap, ImageBitmap.asAndroidBitmap): copies pixels between android.graphics.Bitmap and a Skia image.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Bitmap.asImageBitmap(): ImageBitmap {
    val src = if (config == Bitmap.Config.ARGB_8888) this else copy(Bitmap.Config.ARGB_8888, false)
    val w = src.width
    val h = src.height
    val argb = IntArray(w * h)
    src.getPixels(argb, 0, w, 0, 0, w, h)
    val bytes = ByteBuffer.allocate(argb.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(argb)
    val info = ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
    return Image.makeRaster(info, bytes.array(), w * 4).toComposeImageBitmap()
}

fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val w = width
    val h = height
    val argb = IntArray(w * h)
    readPixels(argb, 0, 0, w, h, 0, w)
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    bmp.setPixels(argb, 0, w, 0, 0, w, h)
    return bmp
}
