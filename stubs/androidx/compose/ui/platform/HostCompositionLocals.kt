// Part of the ComposeView stand-in: finds the lifecycle CompositionLocals (LocalLifecycleOwner, LocalViewModelStoreOwner) of JetBrains' lifecycle-compose jars at run time, so the host compiles with or without them.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

object HostCompositionLocals {

    /** androidx.lifecycle.compose.LocalLifecycleOwner, or null when lifecycle-runtime-compose is not on the class path. */
    @Suppress("UNCHECKED_CAST")
    val lifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>? = try {
        Class.forName("androidx.lifecycle.compose.LocalLifecycleOwnerKt")
            .getMethod("getLocalLifecycleOwner").invoke(null) as ProvidableCompositionLocal<LifecycleOwner>
    } catch (e: ReflectiveOperationException) {
        null
    }

    private val viewModelStoreOwnerLocal: Any? = try {
        Class.forName("androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner").getField("INSTANCE").get(null)
    } catch (e: ReflectiveOperationException) {
        null
    }

    /** LocalViewModelStoreOwner provides [owner], or null when lifecycle-viewmodel-compose is not on the class path. */
    fun viewModelStoreOwner(owner: ViewModelStoreOwner): ProvidedValue<*>? {
        val local = viewModelStoreOwnerLocal ?: return null
        return local.javaClass.getMethod("provides", ViewModelStoreOwner::class.java).invoke(local, owner) as ProvidedValue<*>
    }
}
