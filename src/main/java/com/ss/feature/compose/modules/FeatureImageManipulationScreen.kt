/*
 * Builds an image-editing screen in Jetpack Compose. It loads a starting image, lets the user set
 * aspect ratio, blur, border, brightness, contrast and corner clipping through bottom sheets, and
 * saves the image as it is drawn on screen. Every composable here fetches
 * ImageManipulationViewModel with viewModel(), so under one ViewModelStoreOwner they share one
 * instance, and its state fields carry all settings between them. The link parameters go into the
 * view model once on entry, slider changes go into its state, and each recomposition turns that
 * state into the Image's modifiers and colour filter. Saving needs the Image to have been laid out
 * first, because the save button reads the layout coordinates the Image records.
 */
package com.ss.feature.compose.modules

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.URLUtil

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.drawToBitmap
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ss.compose.components.SliderComponent
import com.ss.compose.components.SwitchComponent
import com.ss.common.util.FormatUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.ImageManipulationViewModel
import ui.resource.StringResourceProvider
import service.ServiceHub

import java.io.File

import kotlin.math.roundToInt

/**
 * Stacks the editor, the settings sheets and the top-right buttons in one full-size Box. Later
 * children draw above earlier ones, so the buttons sit over the image area. The link and callbacks
 * go only to ImageManipulationScreen, which copies them into the shared view model.
 */
@Composable
fun ImageHandleScreen(
    link: String = "",
    linkMd: String = "",
    onAction: ((String) -> Unit)? = null,
    onDeleteAction: (() -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        //核心界面
        ImageManipulationScreen(link, linkMd, onAction, onDeleteAction)
        //底部dialog
        BottomSettingBottomDialog()
        //操作按钮
        OperationButton()
    }
}

/**
 * Loads the starting image and shows it with the view model's current settings applied, above the
 * grid of setting buttons. Tapping the image opens the system content picker to replace it.
 */
@Composable
fun ImageManipulationScreen(
    link: String,
    linkMd: String,
    onAction: ((String) -> Unit)?,
    onDeleteAction: (() -> Unit)?
) {
    val viewModel: ImageManipulationViewModel = viewModel()

    val resource = LocalContext.current.resources
    val context = LocalContext.current
    //图片回显
    LaunchedEffect(Unit) {
        // This runs once when the screen enters composition, so a later change of link does not
        // reload. An existing local path is checked before the URL test. In the default-image
        // branch the cache fields are left unassigned here.
        if (File(link).exists()) {
            // In the local-file branch the path is stored as both cachePath and imageUri, and
            // linkMd as cacheName. Both callbacks are stored so the save and close buttons can
            // reach the caller later. If the file exists but can't be decoded, decodeFile returns
            // null and the painter stays empty, so nothing is drawn.
            viewModel.cachePath = link
            viewModel.imageUri = link
            viewModel.cacheName = linkMd
            viewModel.imageSavedCallback = onAction
            viewModel.dismissCallback = onDeleteAction
            //加载本地图片
            viewModel.imagePainter.value = BitmapFactory.decodeFile(link)?.asImageBitmap()
        } else {
            //加载网络图片
            if (URLUtil.isNetworkUrl(link)) {
                // The network branch stores the same fields as the local branch before the load
                // starts, so a close or save pressed during the download still finds the
                // callbacks.
                viewModel.cachePath = link
                viewModel.imageUri = link
                viewModel.cacheName = linkMd
                viewModel.imageSavedCallback = onAction
                viewModel.dismissCallback = onDeleteAction

                // The bitmap arrives through a callback, so the painter is set only later. Until
                // then imagePainter is null, and the image area shows at most the indicator.
                ServiceHub.getInstance().getImageLoader().loadBitmap(link) { bitmap ->
                    viewModel.imagePainter.value = bitmap.asImageBitmap()
                }
            } else {
                //默认图片
                viewModel.imageSavedCallback = onAction
                viewModel.dismissCallback = onDeleteAction
                // This branch leaves imageUri as it was, so while imageUri is empty,
                // showImageDialog refuses to open any settings sheet.
                viewModel.imagePainter.value =
                    BitmapFactory.decodeResource(resource, R.drawable.compose_empty)
                        .asImageBitmap()
            }
        }
    }

    val imageUri = remember { mutableStateOf<Uri?>(null) }
    // GetContent opens the system picker filtered by the MIME type passed to launch. The chosen
    // Uri, or null when the user backs out, goes straight to updateBitmapFromUri together with the
    // context needed to read it.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        imageUri.value = uri
        viewModel.updateBitmapFromUri(context, uri)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Box(
            Modifier
                .weight(1f)
                .fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            // The indicator and the image share this centred Box, and the image is the later
            // child, so when both are present the indicator is drawn behind the image.
            if (viewModel.visible.value) {
                CircularProgressIndicator()
            }

            val imagePainter = viewModel.imagePainter.value
            if (imagePainter != null) {
                // Once a painter exists, the indicator is switched off. The 4x5 matrix below
                // multiplies each of R, G and B by alpha, adds brightness and leaves the alpha
                // channel unchanged. For example, with alpha 1.5 and brightness 20, a red value of
                // 100 becomes 170, and a red value of 200 becomes 320, which is clamped to 255.
                // Alpha 1 with brightness 0 leaves the image as loaded.
                viewModel.visible.value = false //隐藏加载指示器
                //对比度缩放RGB，亮度平移RGB
                val colorMatrix = ColorMatrix(
                    floatArrayOf(
                        (viewModel.alpha.value),
                        0f, 0f, 0f,
                        (viewModel.brightness.value), 0f,
                        (viewModel.alpha.value),
                        0f, 0f,
                        (viewModel.brightness.value), 0f,
                        0f,
                        (viewModel.alpha.value),
                        0f,
                        (viewModel.brightness.value), 0f, 0f, 0f,
                        1f, 0f
                    )
                )

                // With flipped on, the image fills the aspect-ratio box and overflow is cut off;
                // with it off, the whole image fits inside with empty margins.
                val contentScale = if (viewModel.flipped.value) {
                    ContentScale.Crop
                } else {
                    ContentScale.Fit
                }

                val interactionSource = remember { MutableInteractionSource() }
                // Modifier order matters here. blur wraps everything after it, so the border is
                // blurred along with the image. aspectRatio sizes the box as width over height, so
                // scale 1.5 gives a box 1.5 times as wide as tall, and clip and border then act on
                // that box. The clip corners come from strokeWidth, set in the crop sheet, and the
                // border corners come from cornerRadius, set in the border sheet, so the two can
                // differ.
                Image(imagePainter,
                    contentDescription = "Manipulated Image",
                    modifier = Modifier
                        //点击重新选择图片
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                cropLauncher.launch("image/*")
                            }
                        )
                        .fillMaxSize()
                        .wrapContentSize()
                        .blur(viewModel.blur.value.dp, viewModel.blur.value.dp)
                        .align(Alignment.Center)
                        .aspectRatio(viewModel.scale.value)
                        .clip(RoundedCornerShape(viewModel.strokeWidth.value.dp))
                        .border(
                            BorderStroke(
                                viewModel.borderWidth.value.dp,
                                viewModel.gradients[viewModel.gradientIndex.value]
                            ),
                            RoundedCornerShape(viewModel.cornerRadius.value.dp)
                        )
                        .onGloballyPositioned { coordinates ->
                            val width = coordinates.size.width
                            // The coordinates stored below are taken at this point in the chain,
                            // after aspectRatio, clip and border, so they describe the
                            // aspect-ratio box. The save button cuts exactly this rectangle out of
                            // the screen snapshot.
                            val height = coordinates.size.height

                            //更新坐标
                            viewModel.layoutCoordinates.value = coordinates
                        }
                        .onSizeChanged {
                            viewModel.selectedSubTab.value = it.width
                            viewModel.selectedTab.value = it.height
                        },
                    contentScale = contentScale,
                    colorFilter = ColorFilter.colorMatrix(colorMatrix)
                )
            }
        }

        Spacer(Modifier.size(16.dp))
        //底部菜单
        BottomSettingMenuScreen()
    }
}

/**
 * Shows five buttons in a four-column grid, so the fifth, the crop-corner button, wraps onto a
 * second row. Each button only sets dialogState through showImageDialog, and
 * BottomSettingBottomDialog reacts to that state.
 */
@Composable
fun BottomSettingMenuScreen() {
    val viewModel: ImageManipulationViewModel = viewModel()
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        item {
            TextButton(onClick = {
                showImageDialog(ImageManipulationViewModel.ImageDialogState.ASPECT_RATIO, viewModel)
            }) {
                Text(stringResource(id = R.string.compose_aspect_ratio))
            }
        }
        item {
            TextButton(onClick = {
                showImageDialog(ImageManipulationViewModel.ImageDialogState.BLUR, viewModel)
            }) {
                Text(stringResource(id = R.string.compose_blur))
            }
        }
        item {
            TextButton(onClick = {
                showImageDialog(ImageManipulationViewModel.ImageDialogState.BORDER, viewModel)
            }) {
                Text(stringResource(id = R.string.compose_border_size))
            }
        }
        item {
            TextButton(onClick = {
                showImageDialog(ImageManipulationViewModel.ImageDialogState.BRIGHTNESS, viewModel)
            }) {
                Text(stringResource(id = R.string.compose_brightness))
            }
        }
        item {
            TextButton(onClick = {
                showImageDialog(ImageManipulationViewModel.ImageDialogState.CROP, viewModel)
            }) {
                Text(stringResource(id = R.string.compose_crop_corner_size))
            }
        }
    }
}

/**
 * Close resets the painter and then notifies the caller, and check saves the edited image. Both
 * act on the shared view model, so they rely on ImageManipulationScreen having stored the
 * callbacks first.
 */
@Composable
fun OperationButton() {
    val viewModel: ImageManipulationViewModel = viewModel()
    // True while the save draws the view, so the icons are left out of the saved image.
    val capturing = remember { mutableStateOf(false) }
    //右上角：取消和保存
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // drawWithContent skips drawing the buttons while capturing is true. Layout is unchanged,
        // so nothing around them moves.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .drawWithContent { if (!capturing.value) drawContent() },
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {

            val localView = LocalView.current
            val ctx = LocalContext.current
            // The painter is cleared before dismissCallback runs, and the callback is skipped when
            // it holds null.
            IconButton(onClick = {
                //重置
                viewModel.clearImagePainter()
                viewModel.dismissCallback?.invoke()
            }, content = {
                Icon(Icons.Default.Close, contentDescription = "close")

            })

            Spacer(Modifier.size(6.dp))

            // A tap does nothing while layoutCoordinates holds null, which is the case until the
            // Image has been laid out. The position floats are rounded to whole pixels, so an x of
            // 40.6 becomes 41; the size is already in whole pixels.
            IconButton(
                onClick = {
                    viewModel.layoutCoordinates.value?.let {
                        //图片剪切区域
                        val l = it.positionInRoot().x.roundToInt()
                        val t = it.positionInRoot().y.roundToInt()
                        val w = it.size.width
                        val h = it.size.height

                        // This cuts the image's on-screen rectangle out of a snapshot of the whole
                        // view, drawn without these icons, so blur, colour filter, clip and border
                        // are saved as drawn. createBitmap requires l + w and t + h to stay within
                        // the snapshot, or it throws.
                        capturing.value = true
                        val croppedBitmap = Bitmap.createBitmap(localView.drawToBitmap(), l, t, w, h)
                        capturing.value = false
                        // The cropped bitmap is passed with the context to saveImageCanvasV2, and
                        // nothing else is done with it here.
                        viewModel.saveImageCanvasV2(ctx, croppedBitmap)
                    }
                },
            ) {
                Icon(Icons.Default.Check, contentDescription = "check")
            }
        }
    }
}

//底部dialog弹窗
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSettingBottomDialog() {
    // Shows at most one sheet, chosen by dialogState. Dismissing any sheet resets dialogState to
    // NONE, which removes the sheet on the next recomposition. The sliders write straight into the
    // view model, so the image updates while the user drags.
    val viewModel: ImageManipulationViewModel = viewModel()
//    底部对话框
    if (viewModel.dialogState.value == ImageManipulationViewModel.ImageDialogState.ASPECT_RATIO) {
        ModalBottomSheet(onDismissRequest = {
            viewModel.dialogState.value = ImageManipulationViewModel.ImageDialogState.NONE
        }) {
            SwitchComponent(
                stringResource(id = R.string.compose_scale_mode),
                value = viewModel.flipped.value,
                onValueChange = { viewModel.flipped.value = it }
            )

            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            // The title shows the ratio to two decimals. The slider keeps the width-over-height
            // ratio between 0.56 and 1.77, so values above 1 give a box wider than tall and values
            // below 1 give one taller than wide.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_aspect_ratio)}：${
                    FormatUtils.formatTwoDecimals(
                        viewModel.scale.value
                    )
                }",
                value = viewModel.scale.value,
                valueRange = 0.56f..1.77f,
                onValueChange = { viewModel.scale.value = it }
            )
        }
    }

    if (viewModel.dialogState.value == ImageManipulationViewModel.ImageDialogState.BLUR) {
        ModalBottomSheet(onDismissRequest = {
            viewModel.dialogState.value = ImageManipulationViewModel.ImageDialogState.NONE
        }) {
            // The blur value is used as a dp radius in the Image's blur modifier, so 0 leaves the
            // image sharp.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_blur)}：${
                    FormatUtils.formatOneDecimal(
                        viewModel.blur.value
                    )
                }",
                value = viewModel.blur.value,
                valueRange = 0f..100f,
                onValueChange = { viewModel.blur.value = it }
            )

            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            Text(
                stringResource(id = R.string.compose_blur_desc),
                modifier = Modifier.padding(16.dp),
                fontSize = 10.sp
            )

            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
        }
    }

    if (viewModel.dialogState.value == ImageManipulationViewModel.ImageDialogState.BORDER) {
        ModalBottomSheet(onDismissRequest = {
            viewModel.dialogState.value = ImageManipulationViewModel.ImageDialogState.NONE
        }) {
            SliderComponent(
                title = "${stringResource(id = R.string.compose_border_size)}：${
                    FormatUtils.formatOneDecimal(
                        viewModel.borderWidth.value
                    )
                }",
                value = viewModel.borderWidth.value,
                valueRange = 0f..100f,
                onValueChange = { viewModel.borderWidth.value = it }
            )
            // This radius shapes only the border outline. The image's own clip uses the value from
            // the crop sheet.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_border_corner_size)}：${
                    FormatUtils.formatOneDecimal(
                        viewModel.cornerRadius.value
                    )
                }",
                value = viewModel.cornerRadius.value,
                valueRange = 0f..350f,
                onValueChange = { viewModel.cornerRadius.value = it }
            )
            // The slider's float is truncated to an index. With five gradients the range is 0..4,
            // a value of 3.7 selects index 3, and only the far end of the track reaches the last
            // entry.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_border_color)}",
                value = viewModel.gradientIndex.value.toFloat(),
                valueRange = 0f..viewModel.gradients.size - 1f,
                onValueChange = { viewModel.gradientIndex.value = it.toInt() }
            )
        }
    }

    if (viewModel.dialogState.value == ImageManipulationViewModel.ImageDialogState.CROP) {
        ModalBottomSheet(onDismissRequest = {
            viewModel.dialogState.value = ImageManipulationViewModel.ImageDialogState.NONE
        }) {
            // strokeWidth is used here as the clip's corner radius in dp, not as a line width.
            // Radii beyond half of the box's shorter side are limited by RoundedCornerShape, so
            // large values give fully rounded ends.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_crop_corner_size)}：${
                    FormatUtils.formatOneDecimal(
                        viewModel.strokeWidth.value
                    )
                }",
                value = viewModel.strokeWidth.value,
                valueRange = 0f..350f,
                onValueChange = { viewModel.strokeWidth.value = it }
            )
        }
    }

    if (viewModel.dialogState.value == ImageManipulationViewModel.ImageDialogState.BRIGHTNESS) {
        ModalBottomSheet(onDismissRequest = {
            viewModel.dialogState.value = ImageManipulationViewModel.ImageDialogState.NONE
        }) {
            // Brightness is added to each colour channel on the 0..255 scale. With contrast at 1,
            // a value of -255 turns every pixel black and 255 turns every pixel white.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_brightness)}：${
                    FormatUtils.formatOneDecimal(
                        viewModel.brightness.value
                    )
                }",
                value = viewModel.brightness.value,
                valueRange = -255f..255f,
                onValueChange = { viewModel.brightness.value = it }
            )
            // The contrast value is stored in alpha and multiplies each colour channel before
            // brightness is added. At 0 every pixel is black before the offset, and at 10 the
            // channels are multiplied tenfold and mostly clamp at 255.
            SliderComponent(
                title = "${stringResource(id = R.string.compose_contrast)}：${
                    FormatUtils.formatTwoDecimals(
                        viewModel.alpha.value
                    )
                }",
                value = viewModel.alpha.value,
                valueRange = 0f..10f,
                onValueChange = { viewModel.alpha.value = it }
            )
        }
    }
}

/**
 * Sheets open only once imageUri is non-empty: set for an existing file or a network URL, or by a
 * picked image.
 */
fun showImageDialog(
    state: ImageManipulationViewModel.ImageDialogState,
    viewModel: ImageManipulationViewModel
) {
    // The check runs on every tap, so while imageUri is empty a toast appears instead of a sheet.
    if (viewModel.imageUri.isEmpty()) {
        ToastUtils2.showToast(StringResourceProvider.getString(R.string.please_select_image_first))
    } else {
        viewModel.dialogState.value = state
    }
}
