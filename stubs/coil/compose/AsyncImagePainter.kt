// Stands in for Coil's coil-compose AsyncImagePainter and rememberAsyncImagePainter: loads the model with Coil's ImageLoader and paints the placeholder, the image or the error painter.
@file:JvmName("AsyncImagePainterKt")

package coil.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AsyncImagePainter internal constructor(
    request: ImageRequest,
    imageLoader: ImageLoader
) : Painter(), RememberObserver {

    private var scope: CoroutineScope? = null
    private var painter: Painter? by mutableStateOf(null)
    private var alpha: Float by mutableStateOf(DefaultAlpha)
    private var colorFilter: ColorFilter? by mutableStateOf(null)

    internal var placeholder: Painter? = null
    internal var error: Painter? = null
    internal var fallback: Painter? = null
    internal var onState: ((State) -> Unit)? = null

    var state: State by mutableStateOf(State.Empty)
        private set

    var request: ImageRequest by mutableStateOf(request)
        internal set

    var imageLoader: ImageLoader by mutableStateOf(imageLoader)
        internal set

    override val intrinsicSize: Size
        get() = painter?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        painter?.apply { draw(size, alpha, colorFilter) }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onRemembered() {
        if (scope != null) return
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = s
        load(s)
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() = onForgotten()

    internal fun restart() {
        val s = scope ?: return
        s.coroutineContext[kotlinx.coroutines.Job]?.children?.forEach { it.cancel() }
        load(s)
    }

    private fun load(s: CoroutineScope) {
        val request = request
        if (request.data == coil.request.NullRequestData) {
            update(State.Error(fallback ?: error, ErrorResult(null, request, NullPointerException("The request's data is null."))))
            return
        }
        update(State.Loading(placeholder))
        s.launch {
            val result = imageLoader.execute(request)
            update(
                when (result) {
                    is SuccessResult -> State.Success(result.drawable.toPainter(), result)
                    is ErrorResult -> State.Error(error ?: result.drawable?.toPainter(), result)
                }
            )
        }
    }

    private fun update(new: State) {
        state = new
        painter = new.painter
        onState?.invoke(new)
    }

    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()

        data class Success(override val painter: Painter, val result: SuccessResult) : State()

        data class Error(override val painter: Painter?, val result: ErrorResult) : State()
    }
}

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = FilterQuality.Low
): AsyncImagePainter = rememberAsyncImagePainter(
    model, appImageLoader(LocalContext.current), placeholder, error, fallback, onLoading, onSuccess, onError
)

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    imageLoader: ImageLoader,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null
): AsyncImagePainter {
    val context = LocalContext.current
    val request = requestOf(model, context)
    val painter = remember { AsyncImagePainter(request, imageLoader) }
    painter.placeholder = placeholder
    painter.error = error
    painter.fallback = fallback
    painter.onState = { state ->
        when (state) {
            is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
            is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
            is AsyncImagePainter.State.Error -> onError?.invoke(state)
            AsyncImagePainter.State.Empty -> {}
        }
    }
    if (painter.request.data != request.data || painter.imageLoader !== imageLoader) {
        painter.request = request
        painter.imageLoader = imageLoader
        painter.restart()
    }
    return painter
}

private val loaders = java.util.WeakHashMap<Context, ImageLoader>()

/** The app's ImageLoader: what its Application's newImageLoader() builds (Coil's ImageLoaderFactory), else a default one; one per application. */
internal fun appImageLoader(context: Context): ImageLoader {
    val app = context.applicationContext ?: context
    return synchronized(loaders) {
        loaders.getOrPut(app) {
            val factory = try {
                app.javaClass.getMethod("newImageLoader")
            } catch (e: NoSuchMethodException) {
                null
            }
            factory?.invoke(app) as? ImageLoader ?: ImageLoader.Builder(app).build()
        }
    }
}

internal fun requestOf(model: Any?, context: Context): ImageRequest =
    model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()

// A BitmapDrawable's bitmap as it is; any other drawable drawn at its intrinsic size (64 x 64 pixels when it has none).
internal fun Drawable.toPainter(): Painter {
    if (this is BitmapDrawable && bitmap != null) return BitmapPainter(bitmap.asImageBitmap())
    val w = if (intrinsicWidth > 0) intrinsicWidth else 64
    val h = if (intrinsicHeight > 0) intrinsicHeight else 64
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    setBounds(0, 0, w, h)
    draw(Canvas(bmp))
    return BitmapPainter(bmp.asImageBitmap())
}
