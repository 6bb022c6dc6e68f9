/*
 * Composable demo screens that run library components on sample data or placeholder content. Most
 * are stateless or keep one remembered Boolean that their own click handlers flip, and that flag
 * is passed back into the component on the next recomposition. ScreenShot records the list's
 * layout coordinates as it is placed, and a button later uses them to crop a snapshot of the host
 * view. The two tab demos send messages to a toast state, which is rendered in the same Column
 * below the tabs.
 */
package com.ss.compose.views

import android.graphics.Bitmap
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.ImageUtils
import com.ss.compose.XScaffold
import com.ss.compose.bean.SearchRepo
import com.ss.compose.components.AnimationComponent
import com.ss.compose.components.DrawerComponent
import com.ss.compose.components.DropdownAnimationComponent
import com.ss.compose.components.ExpendFullscreenAnimationComponent
import com.ss.compose.components.LayoutComponent
import com.ss.compose.components.MessageComponent
import com.ss.compose.components.buttons.FloatingActionButtonComponent
import com.ss.compose.components.chat.ConversationContent
import com.ss.compose.components.layouts.Suggestions
import com.ss.compose.components.list.ReplyEmailList
import com.ss.compose.components.toast.Toast
import com.ss.compose.components.toast.rememberToastState
import com.ss.compose.components.topbar.XScreen
import com.ss.compose.components.topbar.XTabs
import com.ss.compose.library.R
import kotlin.math.roundToInt
import q.t0_2
import samples.EmailSamples
import samples.conversationSample

@Composable
fun Demo() {
    Text("你好！", color = Color.i())
}

/**
 * Feeds the sample conversation with a no-op user callback and an empty nav-icon handler, so taps
 * here do nothing.
 */
@Composable
fun ConversationContentDemo() {
    ConversationContent(
        conversationSample(),
        { user -> },
        onNavIconClick = { }
    )
}

@Composable
private fun ReplyEmailListDemo() {
    // The arguments are positional, so their order must match ReplyEmailList's parameter list.
    // Every callback is a no-op, and zero padding adds no spacing.
    ReplyEmailList(
        EmailSamples.allEmails(),
        null,
        emptySet(),
        { },
        rememberLazyListState(),
        Modifier.padding(0.dp),
        { _, _ -> }
    )
}

@Composable
fun ScreenShot() {
    Box(Modifier, Alignment.TopStart, false) {

        // Holds the list's latest coordinates. It stays null until the list is first placed, so
        // clicks before then do nothing.
        var layoutCoordinates by remember {
            mutableStateOf<LayoutCoordinates?>(null)
        }

        ReplyEmailList(
            EmailSamples.allEmails(),
            null,
            emptySet(),
            { },
            rememberLazyListState(),
            Modifier.onGloballyPositioned {
                // Runs after each placement, so the stored value follows the list if it moves or
                // changes size.
                layoutCoordinates = it
            },
            { _, _ -> }
        )

        // Both locals are read here during composition, because CompositionLocal values cannot be
        // read inside the non-composable click callback.
        val localView = LocalView.current
        val context = LocalContext.current
        // The click copies the delegated state into a local val so the null check can smart-cast
        // it. The crop's offsets come from coordinates rounded to whole pixels, and its size comes
        // from coordinates.size. That rectangle must fit inside the view bitmap, or createBitmap
        // throws. copy with ARGB_8888 and true gives a mutable bitmap in that config.
        Button(
            onClick = {
                val coordinates = layoutCoordinates
                if (coordinates != null) {
                    // Crop the laid-out list area out of a snapshot of the whole view and save it as PNG
                    ImageUtils.g(
                        Bitmap.createBitmap(
                            localView.drawToBitmap(),
                            c0.f_2.o(androidx.compose.ui.layout.n_2.e(coordinates)).roundToInt(),
                            c0.f_2.p(androidx.compose.ui.layout.n_2.e(coordinates)).roundToInt(),
                            IntSize.g(coordinates.size),
                            IntSize.f(coordinates.size)
                        ).copy(
                            Bitmap.Config.ARGB_8888,
                            true
                        ), Bitmap.CompressFormat.PNG
                    )

                    // Shown only on the non-null path, so a click before layout gives no feedback.
                    Toast.makeText(context, "success", Toast.LENGTH_SHORT).show()
                }
            }
        ) {
            Text("Capture Portion of the Screen")
        }
    }
}

@Composable
fun SearchSuggestionsDemo() {
    // Renders the repository's suggestion list with an empty click handler.
    Suggestions(
        SearchRepo.suggestions,
        onClick = {

        }
    )

}

@Composable
private fun XCrossFadeAnimDemo() {
    // remember keeps the flag across recompositions. Both page buttons flip this same flag, which
    // is passed first to AnimationComponent, so each click changes the value the component
    // receives.
    var showPageA by remember { mutableStateOf(true) }

    AnimationComponent(
        showPageA,
        pageA = {
            Button(onClick = { showPageA = !showPageA }) {
                Text("页面A")
            }
        },
        pageB = {
            Button(onClick = { showPageA = !showPageA }) {
                Text("页面B")
            }
        }
    )
}

@Composable
private fun XDrawerDemo() {
    // Both buttons have empty click handlers; pageA and drawerContent are only passed in as slots.
    DrawerComponent(
        pageA = {
            Button(onClick = { }) {
                Text("打开抽屉")
            }
        },
        drawerContent = {
            Button(onClick = { }) {
                Text("关闭抽屉")
            }
        }
    )
}

@Composable
private fun XDropdownAnimDemo() {
    var isVisible by remember { mutableStateOf(true) }
    DropdownAnimationComponent(
        visible = isVisible,
        content = {
            Button(onClick = { }) {
                Text(text = "点我")
            }
        }
    )
}

@Composable
private fun XExpendFullscreenAnimDemo() {
    // Starts true. The buttons in both contents flip this one flag, so either button changes the
    // visible value passed to the component.
    var fullScreen by remember { mutableStateOf(true) }
    ExpendFullscreenAnimationComponent(
        visible = fullScreen,
        noneContent = {
            Column {
                Image(
                    painter = painterResource(id = R.drawable.compose_ic_status_error_large),
                    contentDescription = ""
                )
                Button(onClick = { fullScreen = !fullScreen }) {
                    Text(text = "非全屏内容")
                }
            }
        },
        fullscreenContent = {
            Box {
                Image(
                    painter = painterResource(id = R.drawable.compose_ic_status_error_large),
                    contentDescription = "",
                    modifier = Modifier.l(),
                )
                Button(onClick = { fullScreen = !fullScreen }) {
                    Text(text = "全屏内容")
                }
            }
        }
    )
}

@Composable
private fun XFloatingActionButtonDemo() {

    // One flag drives both components. Clicking the button flips it, and the new value reaches
    // MessageComponent's isVisible and the button's visible on the next recomposition.
    var visible by remember { mutableStateOf(false) }
    MessageComponent(
        message = "你点击了我",
        isVisible = visible,
    )

    FloatingActionButtonComponent(
        visible = visible,
        text = "按钮",
        icon = t0_2.a(p.a_2.a.a()),
        onClick = {
            visible = !visible
        }
    )

    var visi by remember { mutableStateOf(false) }
}

@Composable
private fun XFlowRowDemo() {
    LayoutComponent(
        content = {
            Text(text = "你好！")
        },
    )
}

@Composable
private fun XScaffoldDemo(windowSize: u.a_2, window: Window) {
    // windowSize and window are forwarded unchanged to XScaffold, and window is passed again to
    // XTabs.
    XScaffold(
        windowSize = windowSize,
        window,
        content = {
            val context = LocalContext.current

            Column {
                // The trailing lambda names its parameter screen, so it inside that lambda refers
                // to the content lambda's argument, the same object handed to Toast below.
                XTabs(
                    onUserClick = {
                        it.logMessage("打开抽屉")
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                            .show()

                    },
                    window = window,
                    screen = XScreen.Screen1
                ) { screen ->
                    it.logMessage("当前屏幕: ${screen.name}")

                }

                // Placed after XTabs in the Column, so it is laid out below the tabs.
                Toast(toastState = it)

            }
        }
    )
}

@Composable
private fun HomeTabBarDemo(window: Window, widthSizeClass: Int) {
    // remember keeps one toast state across recompositions, so both callbacks and the Toast below
    // share it.
    val toastState = rememberToastState()
    Column {
        XTabs(
            onUserClick = {
                toastState.show("打开抽屉")
            },
            window = window,
            screen = XScreen.Screen1
        ) {
            // Here it is the screen passed to the trailing lambda, and its name goes into the
            // message.
            toastState.show("当前屏幕: ${it.name}")
        }

        Toast(toastState = toastState)
    }
}
