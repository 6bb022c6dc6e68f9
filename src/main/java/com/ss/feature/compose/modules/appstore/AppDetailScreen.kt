/*
 * Renders a form where the user enters a title and description, picks a mode, taps the preview
 * image to choose an icon, and submits everything through AppStoreViewModel.handleAppstore. Local
 * state flags drive three things: a bottom sheet that shows the returned url, a pay dialog for
 * error code 10005, and a spinner on the submit button. Title and description are copied into
 * top-level vars so they can be put back into the view model each time the screen enters
 * composition. ImageManipulationViewModel holds the preview image and the bitmap that is sent with
 * the request.
 */
package com.ss.feature.compose.modules.appstore

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.base.user.UserManager
import com.ss.common.util.ToastUtils2
import com.ss.compose.ui.theme.GradientEndColor
import com.ss.compose.ui.theme.GradientSecondColor
import com.ss.compose.ui.theme.GradientThirdColor
import com.ss.feature.R
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.compose.modules.pay.NeedPayDialog
import com.ss.feature.compose.util.PageRouter
import com.ss.feature.compose.viewmodel.AppStoreViewModel
import com.ss.feature.compose.viewmodel.ImageManipulationViewModel
import com.ss.feature.compose.widget.BottomAsyncImageSheet
import navigation.NavManager
import ui.resource.StringResourceProvider

/**
 * Display details and input fields
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AppDetailScreen(type: String) {
    var url by remember {
        mutableStateOf("")
    }
    var showBottomSheet by remember {
        mutableStateOf(false)
    }
    var showPayDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
    var showLoading by remember {
        mutableStateOf(false)
    }
    // The sheet appears only when the flag is set and url is non-empty. The success callback sets
    // both, so a result with an empty url opens nothing.
    if (showBottomSheet && url.isNotEmpty()) {
        ModalBottomSheet(onDismissRequest = {
            showBottomSheet = false
        }) {
            BottomAsyncImageSheet(url = url, {
                showBottomSheet = false
            })
        }
    }

    // The dialog shows the message from the failed request, and its second callback opens the VIP
    // page.
    if (showPayDialog) {
        val context = LocalContext.current
        NeedPayDialog(onDismissReq = {
            showPayDialog = false
        }, {
            PageRouter.navigate(context, StringResourceProvider.getString(R.string.cmm_vip), EnumPageRoute.PAGE_VIP.route)
        }, title = stringResource(R.string.cmm_tip), errorMessage)
    }

    val imageManipulationViewModel = viewModel<ImageManipulationViewModel>()
    val appStoreViewModel = viewModel<AppStoreViewModel>()
    val title = appStoreViewModel.title.observeAsState().value ?: ""
    val describe = appStoreViewModel.subtitle.observeAsState().value ?: ""
    val iconUri = appStoreViewModel.imageUri.observeAsState().value
    val resources = LocalContext.current.resources
    val context = LocalContext.current
    // Keyed on Unit, this runs once each time the screen enters composition. Each time, it resets
    // the preview to the placeholder drawable and overwrites the view model's title and subtitle
    // with the cached top-level values.
    LaunchedEffect(Unit) {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.compose_empty)
        imageManipulationViewModel.imagePainter.value = bitmap.asImageBitmap()
        appStoreViewModel.title.value = cachedTitle
        appStoreViewModel.subtitle.value = cachedDescription
    }
    // GetContent returns null when the user backs out of the picker, and in that case nothing
    // changes. A picked uri is stored in imageUri, which the submit button checks, and is also
    // passed on to build the bitmap.
    val iconLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        appStoreViewModel.imageUri.value = uri
        imageManipulationViewModel.updateBitmapFromUri(context, uri)
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(16.dp))
        // Each edit goes both to the view model, which feeds the shown text back through
        // observeAsState, and to the cached var that the LaunchedEffect above restores from.
        BlushTextField(title, stringResource(R.string.dialog_password_hint_title)) {
            appStoreViewModel.title.value = it
            cachedTitle = it
        }
        Spacer(modifier = Modifier.height(16.dp))
        BlushTextField(hit = stringResource(R.string.dialog_password_hint_desc), text = describe) {
            appStoreViewModel.subtitle.value = it
            cachedDescription = it
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The mode is not cached, so it starts again at 0 each time the screen enters composition.
        var mode by remember {
            mutableStateOf(0)
        }
        SelectorComponent(mode) {
            mode = it
        }
        // Checks run in order: login first, then a chosen icon, and only then is the request sent.
        // showLoading is cleared in both callbacks, and enabled = !showLoading blocks repeat taps
        // while a request is pending.
        Button(onClick = {
            if (!UserManager.isLoggedIn()) {
                NavManager.getInstance().getNavigator().navigate(EnumPageRoute.PAGE_USER_LOGIN.route, StringResourceProvider.getString(R.string.feature_login_register))
                return@Button
            }
            if (iconUri == null) {
                ToastUtils2.showToast(StringResourceProvider.getString(R.string.cmm_please_input_all_info))
                return@Button
            }
            showLoading = true
            appStoreViewModel.handleAppstore(type, title, describe, mode, imageManipulationViewModel.bitmap, function = {
                url = it.url
                showBottomSheet = true

                showLoading = false
            }, errorFunction = { code, msg ->
                showLoading = false
                if (code == 10005) {
                    // Code 10005 opens the pay dialog with the server message. Any other code only
                    // shows the message as a toast.
                    showPayDialog = true
                    errorMessage = msg
                } else {
                    ToastUtils2.showToast(msg)
                }

            })
        }, modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), enabled = !showLoading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.cmm_handle_image))
                if (showLoading){
                    CircularProgressIndicator(modifier = Modifier
                        .padding(start = 8.dp)
                        .width(20.dp)
                        .height(20.dp), color = ProgressIndicatorDefaults.circularColor, strokeWidth = 1.dp)
                }
            }

        }
        Spacer(modifier = Modifier.height(16.dp))
        imageManipulationViewModel.imagePainter.value?.let {
            Row(modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)) {
                Image(bitmap = it, contentDescription = "Manipulated Image", contentScale = ContentScale.Fit, modifier = Modifier
                    .clickable {
                        iconLauncher.launch("image/*")
                    }
                    .fillMaxSize())
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * A stateless text field that shows text, labels it with hit, and passes every change straight to
 * the caller.
 */
@Composable
fun BlushTextField(text: String, hit: String, onValueChange: (String) -> Unit) {
    val brush = remember {
        Brush.linearGradient(listOf(Color.White, GradientSecondColor, GradientThirdColor, GradientEndColor))
    }
    OutlinedTextField(value = text, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), label = { Text(hit) })
}

/**
 * These top-level vars live as long as the process. Every AppDetailScreen shares them, whatever
 * type it is given.
 */
var cachedTitle = ""
var cachedDescription = ""
