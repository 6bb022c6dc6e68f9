// Stands in for Jetpack Compose's ComposeView (Android): runs the composition in a Compose for Desktop scene (the one ImageComposeScene wraps), draws it, passes touches and shows its semantics to accessibility.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder

@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null
    private var scene: ComposeScene? = null
    private var surface: Surface? = null
    private var frame: Bitmap? = null
    private var framePosted = false
    private var lastFrameTime = -FRAME_MS
    private val frameHandler = Handler(Looper.getMainLooper())
    private var writeObserver: ObserverHandle? = null

    // The scene's semantics owners: its main layer first, then dialogs and popups as they open.
    private val semanticsOwners = ArrayList<SemanticsOwner>()

    // Android views shown by AndroidView, each at the bounds its composable was placed at.
    private val interopBounds = HashMap<View, Rect>()

    private var containerSize = IntSize.Zero

    private val windowInfo = object : WindowInfo {
        override val isWindowFocused: Boolean get() = true
        override val containerSize: IntSize get() = this@ComposeView.containerSize
    }

    private val platformContext = object : PlatformContext by PlatformContext.Empty {
        override val windowInfo: WindowInfo get() = this@ComposeView.windowInfo
        override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
            override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) {
                semanticsOwners.add(semanticsOwner)
            }

            override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) {
                semanticsOwners.remove(semanticsOwner)
            }

            override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}

            override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
        }
    }

    private val sceneContext = object : ComposeSceneContext {
        override val platformContext: PlatformContext get() = this@ComposeView.platformContext
    }

    private val frameCallback = Runnable {
        framePosted = false
        lastFrameTime = SystemClock.uptimeMillis()
        // State written since the last frame reaches the recomposer now, on this thread.
        Snapshot.sendApplyNotifications()
        if (scene?.hasInvalidations() == true) {
            renderFrame()
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    val hasComposition: Boolean get() = scene != null

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        val s = scene
        if (s != null) {
            s.setContent { Provided(content) }
            scheduleFrame()
        } else if (isAttachedToWindow) {
            createScene()
        }
    }

    fun disposeComposition() {
        scene?.close()
        scene = null
        surface?.close()
        surface = null
        frame = null
        semanticsOwners.clear()
    }

    private fun createScene() {
        val content = content ?: return
        sendApplyNotificationsOnMainThread()
        val metrics = resources.displayMetrics
        val density = Density(metrics.density, resources.configuration.fontScale)
        val direction = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
        val size = if (width > 0 && height > 0) IntSize(width, height) else IntSize(metrics.widthPixels, metrics.heightPixels)
        containerSize = size
        val s = CanvasLayersComposeScene(
            density = density,
            layoutDirection = direction,
            size = size,
            coroutineContext = Dispatchers.Main.immediate,
            composeSceneContext = sceneContext,
            invalidate = { scheduleFrame() }
        )
        scene = s
        s.setContent { Provided(content) }
        scheduleFrame()
    }

    @Composable
    private fun Provided(content: @Composable () -> Unit) {
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: findOwner<LifecycleOwner>(context)
        val storeOwner = findViewTreeViewModelStoreOwner() ?: findOwner<ViewModelStoreOwner>(context)
        val values = ArrayList<ProvidedValue<*>>()
        values.add(LocalContext provides context)
        values.add(LocalView provides this)
        values.add(LocalConfiguration provides resources.configuration)
        val lifecycleLocal = HostCompositionLocals.lifecycleOwner
        if (lifecycleOwner != null && lifecycleLocal != null) values.add(lifecycleLocal provides lifecycleOwner)
        if (storeOwner != null) HostCompositionLocals.viewModelStoreOwner(storeOwner)?.let { values.add(it) }
        CompositionLocalProvider(*values.toTypedArray(), content = content)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scene == null) createScene()
        writeObserver = Snapshot.registerGlobalWriteObserver { scheduleFrame() }
        scheduleFrame()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        writeObserver?.dispose()
        writeObserver = null
        frameHandler.removeCallbacks(frameCallback)
        framePosted = false
    }

    /**
     * Asks for a frame; the frame renders the scene if it has anything new. Frames come at most one a
     * FRAME_MS of the clock, never at the moment of the last one: a screen that asks for frames
     * without end (an animation, state written while drawing) would otherwise keep the looper busy.
     */
    fun scheduleFrame() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { scheduleFrame() }
            return
        }
        if (framePosted || scene == null || !isAttachedToWindow) return
        framePosted = true
        frameHandler.postAtTime(frameCallback, maxOf(SystemClock.uptimeMillis(), lastFrameTime + FRAME_MS))
    }

    // Recomposes, lays out and draws the scene, and copies its pixels into frame.
    private fun renderFrame() {
        val s = scene ?: return
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        var surf = surface
        if (surf == null || surf.width != w || surf.height != h) {
            surf?.close()
            surf = Surface.makeRasterN32Premul(w, h)
            surface = surf
        }
        surf.canvas.clear(0)
        s.render(surf.canvas.asComposeCanvas(), SystemClock.uptimeMillis() * 1_000_000L)
        val pixels = org.jetbrains.skia.Bitmap()
        pixels.allocPixels(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
        surf.readPixels(pixels, 0, 0)
        val bytes = pixels.readPixels()
        pixels.close()
        if (bytes != null) {
            val argb = IntArray(w * h)
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(argb)
            var bmp = frame
            if (bmp == null || bmp.width != w || bmp.height != h) {
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                frame = bmp
            }
            bmp!!.setPixels(argb, 0, w, 0, 0, w, h)
        }
        // No new frame just for pending work: that counts waiting delay()s. The scene asks through invalidate.
    }

    /** Brings composition, layout and the drawn frame up to date, so semantics and touches see the current screen. */
    fun ensureFresh() {
        if (refresh()) invalidate()
    }

    private fun refresh(): Boolean {
        val s = scene ?: return false
        Snapshot.sendApplyNotifications()
        if (frame != null && !s.hasInvalidations()) return false
        renderFrame()
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        val metrics = resources.displayMetrics
        var w = wSize
        var h = hSize
        val s = scene
        if (wMode != MeasureSpec.EXACTLY || hMode != MeasureSpec.EXACTLY) {
            if (s != null) {
                // The content's own size within what the parent allows (the screen's size when it sets no bound).
                val maxW = if (wMode == MeasureSpec.UNSPECIFIED) metrics.widthPixels else wSize
                val maxH = if (hMode == MeasureSpec.UNSPECIFIED) metrics.heightPixels else hSize
                s.size = IntSize(maxW, maxH)
                val size = s.calculateContentSize()
                if (wMode != MeasureSpec.EXACTLY) w = size.width.coerceIn(0, maxW)
                if (hMode != MeasureSpec.EXACTLY) h = size.height.coerceIn(0, maxH)
            } else {
                if (wMode == MeasureSpec.UNSPECIFIED) w = 0
                if (hMode == MeasureSpec.UNSPECIFIED) h = 0
            }
        }
        setMeasuredDimension(w, h)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val r = interopBounds[child] ?: continue
            child.measure(
                MeasureSpec.makeMeasureSpec(r.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(r.height(), MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val w = r - l
        val h = b - t
        if (scene == null) createScene()
        val s = scene
        if (s != null && w > 0 && h > 0) {
            val size = IntSize(w, h)
            if (s.size != size) {
                s.size = size
                containerSize = size
                scheduleFrame()
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val rect = interopBounds[child] ?: continue
            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        // No invalidate() while drawing: that would ask for the next draw at once.
        refresh()
        val bmp = frame ?: return
        canvas.drawBitmap(bmp, 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val s = scene ?: return super.onTouchEvent(event)
        ensureFresh()
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> return false
        }
        s.sendPointerEvent(
            eventType = type,
            position = Offset(event.x, event.y),
            timeMillis = event.eventTime,
            type = PointerType.Touch
        )
        scheduleFrame()
        return true
    }

    // ---- AndroidView children ----

    /** Adds an Android view over the composition; AndroidView places it with [placeInteropView]. */
    fun addInteropView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        interopBounds[view] = Rect()
        addView(view)
    }

    fun removeInteropView(view: View) {
        interopBounds.remove(view)
        removeView(view)
    }

    fun placeInteropView(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val r = interopBounds[view] ?: return
        if (r.left == left && r.top == top && r.right == right && r.bottom == bottom) return
        r.set(left, top, right, bottom)
        view.measure(
            MeasureSpec.makeMeasureSpec(r.width(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(r.height(), MeasureSpec.EXACTLY)
        )
        view.layout(left, top, right, bottom)
        invalidate()
    }

    // ---- semantics ----

    /** The roots of the composition's merged semantics trees: its main layer first, then open dialogs and popups. */
    fun semanticsRoots(): List<SemanticsNode> {
        ensureFresh()
        return semanticsOwners.map { it.rootSemanticsNode }
    }

    private var provider: ComposeAccessibilityProvider? = null

    override fun getAccessibilityNodeProvider(): AccessibilityNodeProvider {
        return provider ?: ComposeAccessibilityProvider(this).also { provider = it }
    }

    override fun getAccessibilityClassName(): CharSequence = ComposeView::class.java.name

    companion object {
        private const val FRAME_MS = 16L

        private val sendApplyNotifications = Runnable { Snapshot.sendApplyNotifications() }
        private var applyNotifier: ObserverHandle? = null

        /**
         * A desktop scene starts Compose for Desktop's GlobalSnapshotManager, which sends the global
         * snapshot's apply notifications on the AWT event thread, racing the main thread that renders
         * here: a frame or a semantics read could miss a state write and show the screen from before
         * it. As on Android, they are sent on the main thread instead (and by this host's frames).
         */
        private fun sendApplyNotificationsOnMainThread() {
            if (applyNotifier != null) return
            val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("globalSnapshotManager\$VolatileWrapper\$atomicfu\$private")
            manager.isAccessible = true
            val flags = manager.get(null)
            val started = flags.javaClass.getDeclaredField("started\$volatile")
            started.isAccessible = true
            started.setInt(flags, 1)
            val main = Handler(Looper.getMainLooper())
            applyNotifier = Snapshot.registerGlobalWriteObserver {
                if (!main.hasCallbacks(sendApplyNotifications)) main.post(sendApplyNotifications)
            }
        }

        private inline fun <reified T> findOwner(context: Context): T? {
            var c: Context? = context
            while (c != null) {
                if (c is T) return c
                c = if (c is ContextWrapper && c !is Activity) c.baseContext else null
            }
            return null
        }
    }
}
