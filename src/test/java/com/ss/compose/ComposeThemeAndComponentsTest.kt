package com.ss.compose

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.mode.Mode
import app.viewmodel.FadeViewModel
import com.example.compose.jetchat.conversation.messageFormatter
import com.ralranix.agri.v4.operation.app.ui.WithTheme
import com.ss.compose.components.count.QuantitySelector
import com.ss.compose.library.R
import com.ss.compose.stores.FadeState
import com.ss.compose.ui.Page
import com.ss.compose.ui.ThemeManager
import com.ss.compose.ui.ThemeType
import com.ss.compose.ui.theme.DarkColors
import com.ss.compose.ui.theme.LightColors
import com.ss.compose.ui.theme.XColors
import com.ss.compose.ui.theme.XTheme
import com.ss.compose.views.SplashScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.ralranix.agri.v4.operation.app.ui.ThemeType as OtherThemeType

/** The Compose theme switch, the shared components' rules and taps, the splash and the message formatter. */
@RunWith(RobolectricTestRunner::class)
class ComposeThemeAndComponentsTest {
    private val shown = ArrayList<ComposeView>()

    // A disposed composition ends its coroutines and frames.
    @After
    fun disposeCompositions() {
        shown.forEach { it.disposeComposition() }
    }

    // ---- theme ----

    @Test
    fun pageThemeTypeSwitchesSchemeTypographyAndStatusBar() {
        var type by mutableStateOf(ThemeType.DefaultTheme)
        var primary = Color.Unspecified
        var xColors: XColors? = null
        var letterSpacing = TextUnit.Unspecified
        val activity = show {
            Page(type = type, title = "Title") {
                primary = MaterialTheme.colorScheme.primary
                xColors = XTheme.colors
                letterSpacing = LocalTextStyle.current.letterSpacing
            }
        }
        // DefaultTheme: the app's own palette and typography (XTheme).
        assertSame(LightColors, xColors)
        assertEquals(0.15.sp, letterSpacing)

        type = ThemeType.Theme2
        until { primary == Color(0xFF825500) }
        assertEquals(Color(0xFF825500), primary)
        assertEquals(Color(0xFF825500).toArgb(), activity.window.statusBarColor)
        assertEquals(0.5.sp, letterSpacing)
    }

    @Test
    fun themeManagersGiveTheDarkSchemeOnlyWhenAsked() {
        var dark by mutableStateOf(false)
        var default by mutableStateOf(false)
        var managed = Color.Unspecified
        var other = Color.Unspecified
        var otherSpacing = TextUnit.Unspecified
        var xColors: XColors? = null
        show {
            ThemeManager.WithTheme(if (default) ThemeType.DefaultTheme else ThemeType.Theme2, dark) {
                managed = MaterialTheme.colorScheme.primary
            }
            ThemeManager.WithTheme(if (default) OtherThemeType.DefaultTheme else OtherThemeType.Theme2, dark) {
                other = MaterialTheme.colorScheme.primary
                otherSpacing = LocalTextStyle.current.letterSpacing
            }
            XTheme(isDarkTheme = dark) { xColors = XTheme.colors }
        }
        assertEquals(Color(0xFF825500), managed)
        assertEquals(Color(0xFF825500), other)
        assertEquals(0.15.sp, otherSpacing)
        assertSame(LightColors, xColors)

        dark = true
        until { managed == Color(0xFFFFB945) && xColors === DarkColors }
        assertEquals(Color(0xFFFFB945), managed)
        assertEquals(Color(0xFFFFB945), other)
        assertSame(DarkColors, xColors)

        default = true
        until { managed == Color(0xFF5E81AC) }
        assertEquals(Color(0xFF5E81AC), managed)
        assertEquals(Color(0xFF5E81AC), other)
    }

    // ---- shared components ----

    @Test
    fun quantitySelectorReportsEachButtonToItsCaller() {
        var count by mutableStateOf(1)
        val activity = show {
            XTheme { QuantitySelector(count, decreaseItemCount = { count-- }, increaseItemCount = { count++ }) }
        }
        assertTrue(texts(activity).containsAll(listOf("Quantity", "1")))
        tap(activity, "Increase")
        tap(activity, "Increase")
        tap(activity, "Decrease")
        until { !texts(activity).contains("1") }
        assertEquals(2, count)
        assertTrue(texts(activity).contains("2"))
        assertFalse(texts(activity).contains("1"))
    }

    @Test
    fun appBarShowsOnlyTheSideButtonsGivenAndReportsTheirTaps() {
        var left = 0
        var right = 0
        var withRight by mutableStateOf(false)
        val activity = show {
            Page(title = "Files", leftIcon = Icons.Filled.ArrowBack, rightIcon = if (withRight) Icons.Filled.ArrowBack else null,
                onLeftClick = { left++ }, onRightClick = { right++ }) {}
        }
        assertTrue(texts(activity).contains("Files"))
        val buttons = clickables(activity)
        assertEquals(1, buttons.size)
        perform(activity, buttons[0])
        assertEquals(1, left)

        withRight = true
        until { clickables(activity).size == 2 }
        val both = clickables(activity)
        assertEquals(2, both.size)
        perform(activity, both[1])
        assertEquals(1, left)
        assertEquals(1, right)
    }

    // ---- views and the message formatter ----

    @Test
    fun splashHandsOverToTheContentAfterTwoSeconds() {
        // The host's frames move the clock on too, so the wait is measured on the app's clock.
        val start = SystemClock.uptimeMillis()
        val activity = show { SplashScreen(widthSize = Mode.third) }
        val fade = ViewModelProvider(activity)[FadeViewModel::class.java]
        assertTrue(texts(activity).contains("竖屏展示"))
        while (fade.fadeState.value == FadeState.Shown && SystemClock.uptimeMillis() - start < 5000) idle()
        assertEquals(FadeState.Completed, fade.fadeState.value)
        assertTrue(SystemClock.uptimeMillis() - start >= 2000)
    }

    @Test
    fun messageFormatterStylesLinksCodeBoldAndMentions() {
        val text = "@ana see https://example.org/x then `make` *today* _soon_ ~old~"
        lateinit var scheme: ColorScheme
        lateinit var mine: AnnotatedString
        lateinit var theirs: AnnotatedString
        lateinit var plain: AnnotatedString
        show {
            ThemeManager.WithTheme(ThemeType.Theme2, false) {
                scheme = MaterialTheme.colorScheme
                mine = messageFormatter(text, isCurrentUser = true)
                theirs = messageFormatter(text, isCurrentUser = false)
                plain = messageFormatter("no marks here", isCurrentUser = false)
            }
        }
        assertEquals("@ana see https://example.org/x then make today soon old", mine.text)
        assertEquals(scheme.inversePrimary, span(mine, "https://example.org/x").color)
        assertEquals(scheme.primary, span(theirs, "https://example.org/x").color)
        assertEquals("https://example.org/x", mine.getStringAnnotations("LINK", 9, 10).single().item)
        assertEquals(FontFamily.Monospace, span(mine, "make").fontFamily)
        assertEquals(scheme.secondary, span(mine, "make").background)
        assertEquals(scheme.surface, span(theirs, "make").background)
        assertEquals(FontWeight.Bold, span(mine, "today").fontWeight)
        assertEquals(FontWeight.Bold, span(mine, "@ana").fontWeight)
        assertEquals("ana", mine.getStringAnnotations("PERSON", 0, mine.length).single().item)
        assertEquals("no marks here", plain.text)
        assertTrue(plain.spanStyles.isEmpty())
    }

    // ---- host helpers ----

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        idle(100)
        shown.add(composeView(activity))
        return activity
    }

    // Lets the main looper run for ms of clock time, in frame-sized steps (at least one step).
    private fun idle(ms: Long = 16) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            // State written outside a composition reaches the recomposer when the snapshot is applied.
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(minOf(left, 16L)))
            left -= 16
        } while (left > 0)
    }

    // Frames come as the host asks for them: runs them until cond holds (the assertions after it say what failed).
    private fun until(cond: () -> Boolean) {
        for (i in 0 until 300) {
            idle()
            if (cond()) return
            Thread.sleep(5)
        }
    }

    private fun composeView(activity: ComponentActivity): ComposeView =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    // Every virtual node the ComposeView shows to accessibility: id to its info, depth first.
    private fun nodes(activity: ComponentActivity): List<Pair<Int, AccessibilityNodeInfo>> {
        val provider = composeView(activity).accessibilityNodeProvider
        val out = ArrayList<Pair<Int, AccessibilityNodeInfo>>()
        fun walk(id: Int) {
            val info = provider.createAccessibilityNodeInfo(id) ?: return
            if (id != View.NO_ID) out.add(id to info)
            for (i in 0 until info.childCount) walk(AccessibilityNodeInfo.getVirtualDescendantId(info.getChildId(i)))
        }
        walk(View.NO_ID)
        return out
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).mapNotNull { it.second.text?.toString() }

    private fun clickables(activity: ComponentActivity): List<Int> =
        nodes(activity).filter { it.second.isClickable }.map { it.first }

    private fun perform(activity: ComponentActivity, id: Int) {
        assertTrue(composeView(activity).accessibilityNodeProvider.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null))
        idle(100)
    }

    // Clicks the clickable node whose text or description is label.
    private fun tap(activity: ComponentActivity, label: String) {
        val node = nodes(activity).first { (_, info) ->
            info.isClickable && (info.text?.toString() == label || info.contentDescription?.toString() == label)
        }
        perform(activity, node.first)
    }

    private fun span(s: AnnotatedString, part: String): SpanStyle {
        val start = s.text.indexOf(part)
        return s.spanStyles.single { it.start == start && it.end == start + part.length }.item
    }
}
