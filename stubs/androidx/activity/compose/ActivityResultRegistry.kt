// Stands in for androidx.activity:activity-compose's rememberLauncherForActivityResult: registers the contract with the activity's ActivityResultRegistry while composed.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val registry = registryOwner(LocalContext.current)?.activityResultRegistry
        ?: error("No ActivityResultRegistryOwner was found from the composition's Context")
    val launcher = remember { ManagedActivityResultLauncher<I, O>(currentContract) }
    DisposableEffect(registry, key, contract) {
        launcher.registered = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { launcher.registered?.unregister() }
    }
    return launcher
}

internal fun registryOwner(context: Context): ActivityResultRegistryOwner? {
    var c: Context? = context
    while (c != null) {
        if (c is ActivityResultRegistryOwner) return c
        c = if (c is ContextWrapper && c !is Activity) c.baseContext else null
    }
    return null
}
