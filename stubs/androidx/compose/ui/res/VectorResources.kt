// Stands in for Jetpack Compose's Android ImageVector.vectorResource: reads a <vector> drawable's XML from the Context's Resources into an ImageVector.
@file:JvmName("VectorResources_androidKt")

package androidx.compose.ui.res

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParser

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val context = LocalContext.current
    val res = context.resources
    val theme = context.theme
    return remember(id, res, theme) { loadImageVector(res, theme, id) }
}

fun ImageVector.Companion.vectorResource(theme: Resources.Theme? = null, res: Resources, resId: Int): ImageVector =
    loadImageVector(res, theme, resId)

private val VECTOR_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
    android.R.attr.autoMirrored, android.R.attr.viewportWidth, android.R.attr.viewportHeight
).sortedArray()

private val PATH_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
    android.R.attr.strokeWidth, android.R.attr.strokeAlpha, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.fillAlpha,
    android.R.attr.fillType, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset
).sortedArray()

private val GROUP_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
    android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
).sortedArray()

private val CLIP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData).sortedArray()

private fun TypedArray.at(attrs: IntArray, attr: Int) = attrs.indexOf(attr)

private fun TypedArray.float(attrs: IntArray, attr: Int, def: Float) = getFloat(at(attrs, attr), def)

private fun TypedArray.color(attrs: IntArray, attr: Int): Color? {
    val i = at(attrs, attr)
    if (!hasValue(i)) return null
    return try {
        Color(getColor(i, 0))
    } catch (e: Exception) {
        // A gradient or other complex colour: its default colour stands for it.
        getColorStateList(i)?.defaultColor?.let { Color(it) }
    }
}

internal fun loadImageVector(res: Resources, theme: Resources.Theme?, id: Int): ImageVector {
    val parser = res.getXml(id)
    try {
        return parseVector(res, theme, parser)
    } finally {
        parser.close()
    }
}

private fun obtain(res: Resources, theme: Resources.Theme?, parser: XmlResourceParser, attrs: IntArray): TypedArray =
    theme?.obtainStyledAttributes(parser, attrs, 0, 0) ?: res.obtainAttributes(parser, attrs)

private fun parseVector(res: Resources, theme: Resources.Theme?, parser: XmlResourceParser): ImageVector {
    var event = parser.eventType
    while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) event = parser.next()
    require(event == XmlPullParser.START_TAG && parser.name == "vector") { "Not a <vector> drawable: ${parser.name}" }
    val density = res.displayMetrics.density
    val va = obtain(res, theme, parser, VECTOR_ATTRS)
    val width = va.getDimension(va.at(VECTOR_ATTRS, android.R.attr.width), 24f * density) / density
    val height = va.getDimension(va.at(VECTOR_ATTRS, android.R.attr.height), 24f * density) / density
    val builder = ImageVector.Builder(
        name = va.getString(va.at(VECTOR_ATTRS, android.R.attr.name)) ?: "",
        defaultWidth = width.dp,
        defaultHeight = height.dp,
        viewportWidth = va.float(VECTOR_ATTRS, android.R.attr.viewportWidth, width),
        viewportHeight = va.float(VECTOR_ATTRS, android.R.attr.viewportHeight, height),
        tintColor = va.color(VECTOR_ATTRS, android.R.attr.tint) ?: Color.Unspecified,
        autoMirror = va.getBoolean(va.at(VECTOR_ATTRS, android.R.attr.autoMirrored), false)
    )
    va.recycle()
    // Each <group> opens a group; a <clip-path> inside it opens one more, closed with the group.
    val opened = ArrayList<Int>()
    val depth0 = parser.depth
    event = parser.next()
    while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.depth == depth0)) {
        if (event == XmlPullParser.START_TAG) {
            when (parser.name) {
                "path" -> {
                    val a = obtain(res, theme, parser, PATH_ATTRS)
                    val data = a.getString(a.at(PATH_ATTRS, android.R.attr.pathData))
                    if (data != null) {
                        val cap = when (a.getInt(a.at(PATH_ATTRS, android.R.attr.strokeLineCap), 0)) {
                            1 -> StrokeCap.Round
                            2 -> StrokeCap.Square
                            else -> StrokeCap.Butt
                        }
                        val join = when (a.getInt(a.at(PATH_ATTRS, android.R.attr.strokeLineJoin), 0)) {
                            1 -> StrokeJoin.Round
                            2 -> StrokeJoin.Bevel
                            else -> StrokeJoin.Miter
                        }
                        builder.addPath(
                            pathData = addPathNodes(data),
                            pathFillType = if (a.getInt(a.at(PATH_ATTRS, android.R.attr.fillType), 0) == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                            name = a.getString(a.at(PATH_ATTRS, android.R.attr.name)) ?: "",
                            fill = a.color(PATH_ATTRS, android.R.attr.fillColor)?.let { SolidColor(it) },
                            fillAlpha = a.float(PATH_ATTRS, android.R.attr.fillAlpha, 1f),
                            stroke = a.color(PATH_ATTRS, android.R.attr.strokeColor)?.let { SolidColor(it) },
                            strokeAlpha = a.float(PATH_ATTRS, android.R.attr.strokeAlpha, 1f),
                            strokeLineWidth = a.float(PATH_ATTRS, android.R.attr.strokeWidth, 0f),
                            strokeLineCap = cap,
                            strokeLineJoin = join,
                            strokeLineMiter = a.float(PATH_ATTRS, android.R.attr.strokeMiterLimit, 4f),
                            trimPathStart = a.float(PATH_ATTRS, android.R.attr.trimPathStart, 0f),
                            trimPathEnd = a.float(PATH_ATTRS, android.R.attr.trimPathEnd, 1f),
                            trimPathOffset = a.float(PATH_ATTRS, android.R.attr.trimPathOffset, 0f)
                        )
                    }
                    a.recycle()
                }
                "group" -> {
                    val a = obtain(res, theme, parser, GROUP_ATTRS)
                    builder.addGroup(
                        name = a.getString(a.at(GROUP_ATTRS, android.R.attr.name)) ?: "",
                        rotate = a.float(GROUP_ATTRS, android.R.attr.rotation, 0f),
                        pivotX = a.float(GROUP_ATTRS, android.R.attr.pivotX, 0f),
                        pivotY = a.float(GROUP_ATTRS, android.R.attr.pivotY, 0f),
                        scaleX = a.float(GROUP_ATTRS, android.R.attr.scaleX, 1f),
                        scaleY = a.float(GROUP_ATTRS, android.R.attr.scaleY, 1f),
                        translationX = a.float(GROUP_ATTRS, android.R.attr.translateX, 0f),
                        translationY = a.float(GROUP_ATTRS, android.R.attr.translateY, 0f)
                    )
                    a.recycle()
                    opened.add(1)
                }
                "clip-path" -> {
                    val a = obtain(res, theme, parser, CLIP_ATTRS)
                    builder.addGroup(
                        name = a.getString(a.at(CLIP_ATTRS, android.R.attr.name)) ?: "",
                        clipPathData = addPathNodes(a.getString(a.at(CLIP_ATTRS, android.R.attr.pathData)))
                    )
                    a.recycle()
                    if (opened.isNotEmpty()) opened[opened.size - 1]++ else opened.add(1)
                }
            }
        } else if (event == XmlPullParser.END_TAG && parser.name == "group" && opened.isNotEmpty()) {
            repeat(opened.removeAt(opened.size - 1)) { builder.clearGroup() }
        }
        event = parser.next()
    }
    return builder.build()
}
