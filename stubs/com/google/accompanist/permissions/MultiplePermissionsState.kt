// Stands in for Accompanist's MultiplePermissionsState and rememberMultiplePermissionsState: the grant state of a set of permissions, requested through the activity's ActivityResultRegistry.
@file:JvmName("MultiplePermissionsStateKt")

package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@ExperimentalPermissionsApi
@Stable
interface MultiplePermissionsState {
    val permissions: List<String>
    val revokedPermissions: List<String>
    val allPermissionsGranted: Boolean
    val shouldShowRationale: Boolean
    fun launchMultiplePermissionRequest()
}

@ExperimentalPermissionsApi
@Composable
fun rememberMultiplePermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {}
): MultiplePermissionsState {
    val context = LocalContext.current
    val state = remember(permissions) { GrantState(context, permissions) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        state.refresh()
        onPermissionsResult(result)
    }
    state.launch = { launcher.launch(permissions.toTypedArray()) }
    return state
}

@OptIn(ExperimentalPermissionsApi::class)
private class GrantState(private val context: Context, override val permissions: List<String>) : MultiplePermissionsState {
    private var granted by mutableStateOf(check())
    var launch: () -> Unit = {}

    private fun check(): Set<String> = permissions.filter {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }.toSet()

    fun refresh() {
        granted = check()
    }

    override val revokedPermissions: List<String> get() = permissions.filter { it !in granted }
    override val allPermissionsGranted: Boolean get() = revokedPermissions.isEmpty()
    override val shouldShowRationale: Boolean
        get() {
            val activity = activity() ?: return false
            return revokedPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        }

    override fun launchMultiplePermissionRequest() = launch()

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
