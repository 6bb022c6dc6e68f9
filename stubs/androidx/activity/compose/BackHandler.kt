// Stands in for androidx.activity:activity-compose's BackHandler: a back-press callback on the activity's OnBackPressedDispatcher while composed and enabled.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.HostCompositionLocals
import androidx.lifecycle.LifecycleOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val owner = backDispatcherOwner(LocalContext.current)
        ?: error("No OnBackPressedDispatcherOwner was found from the composition's Context")
    val lifecycleOwner = HostCompositionLocals.lifecycleOwner?.current ?: owner as LifecycleOwner
    DisposableEffect(owner, lifecycleOwner) {
        owner.onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

internal fun backDispatcherOwner(context: Context): OnBackPressedDispatcherOwner? {
    var c: Context? = context
    while (c != null) {
        if (c is OnBackPressedDispatcherOwner) return c
        c = if (c is ContextWrapper && c !is Activity) c.baseContext else null
    }
    return null
}
