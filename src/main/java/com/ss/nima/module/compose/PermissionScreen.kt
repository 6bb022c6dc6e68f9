package com.ss.nima.module.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionScreen(
    onAction: () -> Unit,
    onDismissRequest: () -> Unit = {}
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // Hide the sheet first, then report the dismissal once the animation has finished
    val onClose: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismissRequest()
        }
    }
    // Swipe or outside-tap dismissal calls onDismissRequest directly, because the sheet is already
    // hiding itself.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color(0xFFF4F5F6),
        dragHandle = {},
    ) {
        // When access is granted the sheet is dismissed without the hide animation, and dismissal
        // is reported before onAction runs.
        PermissionPage({
            onDismissRequest()
            onAction()
        }, onClose)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionPage(onGrand: () -> Unit, onClose: () -> Unit) {
    val multiplePermissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    )
    // This is true only when both write and read storage are granted.
    if (multiplePermissionsState.allPermissionsGranted) {
        Text("Storage permission Granted")
        // This runs once when the granted branch enters composition, not on every
        // recomposition while both permissions stay granted.
        LaunchedEffect(Unit) {
            onGrand()
        }
    } else {
        Column(verticalArrangement = Arrangement.Center) {
            val textToShow = if (multiplePermissionsState.shouldShowRationale) {
                // If the user has denied the permission but the rationale can be shown,
                // then gently explain why the app requires this permission
                "The Storage is important for this app. Please grant the permission."
            } else {
                // If it's the first time the user lands on this feature, or the user
                // doesn't want to be asked again for this permission, explain that the
                // permission is required
                "Storage permission required for this feature to be available. " +
                        "Please grant the permission"
            }
            Text(textToShow)
            // This hides the sheet with its animation before reporting dismissal.
            Button(onClick = { onClose() }) {
                Text("Pass")
            }
            // This opens the system permission dialog for both permissions, not the settings
            // screen. Once the result arrives, the state updates and recomposition shows the
            // granted branch.
            Button(onClick = { multiplePermissionsState.launchMultiplePermissionRequest() }) {
                Text("Go Setting")
            }
        }
    }
}
