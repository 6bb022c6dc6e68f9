/*
 * Builds an image editing screen in Jetpack Compose in which every composable gets the same
 * ImageManipulationViewModel through viewModel(), so a setting changed in one place redraws the
 * others. ImageHandleScreen stacks the editor, the settings bottom sheets and the delete/save
 * buttons in one Box. On first composition the editor loads a bitmap from a local file, a
 * downloaded URL or a bundled drawable. It then draws that bitmap with a color matrix, blur,
 * aspect ratio, clipping and border, all read from view-model state. Menu chips go through
 * showImageDialog to open the matching sheet, and the save button crops a snapshot of the host
 * view to the image's last recorded bounds.
 */
package unnamed

import ui.resource.StringResourceProvider
import service.ServiceHub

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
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

import com.ss.common.util.FormatUtils
import com.ss.common.util.ToastUtils2
import com.ss.compose.components.ChipItem
import com.ss.compose.components.SliderComponent
import com.ss.compose.components.SwitchComponent
import com.ss.nima.R
import com.ss.nima.viewmodel.ImageManipulationViewModel
import com.ss.nima.viewmodel.ImageManipulationViewModel.ImageDialogState

import java.io.File

import kotlin.math.roundToInt

/**
 * Entry point: link may be a local file path or a network URL, and linkMd is passed on as the file
 * type. Both callbacks reach the view model only when link is an existing file or a network URL.
 */
@Composable
fun ImageHandleScreen(
    link: String = "",
    linkMd: String = "",
    onAction: ((String) -> Unit)? = null,
    onDeleteAction: (() -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ImageManipulationScreen(
            link = link,
            linkMd = linkMd,
            onAction = onAction,
            onDeleteAction = onDeleteAction
        )
        // Later children of a Box are drawn over earlier ones, so the delete and save buttons sit
        // above the image at the top end.
        BottomSettingBottomDialog()
        OperationButton()
    }
}

/**
 * 图片处理
 */
@Composable
fun ImageManipulationScreen(
    link: String,
    linkMd: String,
    onAction: ((String) -> Unit)?,
    onDeleteAction: (() -> Unit)?
) {
    // Without a key, viewModel() returns the instance held by the nearest ViewModelStoreOwner.
    // That is the same object the sibling composables get, and this shared instance is how the
    // menu, sheets and buttons reach this image's state.
    val viewModel: ImageManipulationViewModel = viewModel()
    val resources = LocalContext.current.resources
    val context = LocalContext.current
    // Local state written only by the picker callback through updateImageUri.
    val imageUriState = remember { mutableStateOf<Uri?>(null) }

    // Opens the system content picker. The chosen Uri, or null when the user backs out, is stored
    // locally and handed to the view model to decode a new bitmap.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        updateImageUri(imageUriState, uri)
        viewModel.updateBitmapFromUri(context, uri)
    }

    // Keyed on Unit, so it runs once when the screen enters composition; a later change of link
    // does not reload the image.
    LaunchedEffect(Unit) {
        //判斷當前是本地圖片還是在线图片
        if(File(link).exists()){
            // Existing local file: the view model gets name, uri, type and both callbacks, and the
            // file is decoded right here. A null from decodeFile leaves imageBitmap null, so no
            // image is drawn.
            viewModel.setFileName(link)
            viewModel.setImageUri(link)
            viewModel.setFileType(linkMd)
            viewModel.setOnImageReady(onAction)
            viewModel.setOnCancel(onDeleteAction)
            val bitmap = BitmapFactory.decodeFile(link)
            viewModel.imageBitmap.value = (bitmap?.asImageBitmap())
        }else{
            //网络图片下载
            if(URLUtil.isNetworkUrl(link)){
                // Network URL: same view-model setup as the local case, but the bitmap is
                // published only when the download callback hands back a file path to decode.
                viewModel.setFileName(link)
                viewModel.setImageUri(link)
                viewModel.setFileType(linkMd)
                viewModel.setOnImageReady(onAction)
                viewModel.setOnCancel(onDeleteAction)
                ServiceHub
                    .getInstance()
                    .downloadManager
                    .startDownload(link) { url, filePath ->
                        val bitmap = BitmapFactory.decodeFile(filePath)
                        viewModel.imageBitmap.value = (bitmap.asImageBitmap())
                    }
            }else{
                //默认图片
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.compose_empty)
                viewModel.imageBitmap.value = (bitmap.asImageBitmap())
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // 圖像區域
        Box(
            modifier = Modifier
                .weight(1f) // 填充剩餘空間
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // 显示加载指示器
            if (viewModel.loading.value) {
                // Drawn in the same centered Box as the image while loading is true.
                CircularProgressIndicator() // 显示加载动画
            }
            // The line below writes loading = false during composition, which hides the spinner as
            // soon as a bitmap exists. It runs again on every recomposition that has a bitmap.
            viewModel.imageBitmap.value?.let{ bitmapImage ->
                viewModel.loading.value = false // 图像加载完成
                // Worked example: rotation 1 and brightness 0 leave colors unchanged. Rotation 1.5
                // with brightness 20 turns a channel value of 100 into 1.5×100+20 = 170, and
                // ColorMatrix clamps results to 0..255.
                val rotation = viewModel.rotation.value
                val brightness = viewModel.brightness.value
                // Color matrix: scale RGB by rotation, offset by brightness
                val rotationMatrix = floatArrayOf(
                    rotation, 0f, 0f, 0f, brightness,
                    0f, rotation, 0f, 0f, brightness,
                    0f, 0f, rotation, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f // Keep the alpha unchanged
                )
                // flipped is set by the scale-mode switch in the aspect-ratio sheet.
                val scaleMode = if (viewModel.flipped.value) {
                    ContentScale.Crop // 裁剪填充
                } else {
                    ContentScale.Fit // 缩放模式，确保图像适应 Box 而不裁剪
                }
                // With a null indication there is no press ripple, and a tap anywhere on the image
                // reopens the picker through the launcher.
                val interactionSource = remember { MutableInteractionSource() }
                // Two separate values round the image: padding sets the clip's corner radius,
                // while cornerRadius shapes the border. The border brush is the filterList entry
                // at filterIndex, so filterIndex must stay within 0 until filterList.size.
                Image(
                    bitmap = bitmapImage,
                    contentDescription = "Manipulated Image",
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null) {
                            launcher.launch("image/*")
                        }
                        .fillMaxSize()
                        .blur(
                            radiusX = viewModel.blurRadius.value.dp,
                            radiusY = viewModel.blurRadius.value.dp
                        )
                        .align(Alignment.Center)
                        .aspectRatio(viewModel.aspectRatio.value)
                        .clip(RoundedCornerShape(viewModel.padding.value.dp))
                        .border(
                            border = BorderStroke(
                                width = viewModel.borderWidth.value.dp, // Border width
                                brush = viewModel.filterList[viewModel.filterIndex.value] // Border color
                            ),
                            shape = RoundedCornerShape(viewModel.cornerRadius.value.dp) // Rounded corners
                        )
                        .onGloballyPositioned { coordinates ->
                            val width = coordinates.size.width // Width of the Composable
                            val height = coordinates.size.height // Height of the Composable
                            // Kept so the save button can find this image's position and size in
                            // the root view.
                            viewModel.canvasCoordinates.value = coordinates
                        }
                        .onSizeChanged { size ->
                            viewModel.itemIndex.value = size.width
                            // Together with the line above, this stores the measured pixel width
                            // in itemIndex and the height in categoryIndex on every size change.
                            viewModel.categoryIndex.value = size.height
                        },
                    contentScale = scaleMode, // Use the determined content scale mode
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix(rotationMatrix)) // Apply the color matrix
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The chip grid sits below the image, which takes the remaining height through weight(1f).
        BottomSettingMenuScreen()
    }
}
/**
 * Uses the same shared view model, so delete and save act on the image shown by
 * ImageManipulationScreen.
 */
@Composable
fun OperationButton() {
    val viewModel: ImageManipulationViewModel = viewModel()
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Delete clears the bitmap first and then calls whatever setOnCancel last received; the ?.
        // call skips it when that is null.
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // 删除按钮
            IconButton(onClick = {
                viewModel.clearImageBitmap()//清空
                viewModel.onCancel?.invoke()//取消
            }) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = stringResource(R.string.compose_delete_desc))
            }
            Spacer(modifier = Modifier.width(6.dp))
            // 保存按钮
            val view = LocalView.current
            val context = LocalContext.current
            // Saving does nothing until the image has been laid out at least once, because only
            // onGloballyPositioned fills canvasCoordinates.
            IconButton(
                onClick = {
                    viewModel.canvasCoordinates.value?.let { coordinates: LayoutCoordinates ->
                        // 获取 Composable 在根视图中的位置
                        val x = coordinates.positionInRoot().x.roundToInt()
                        val y = coordinates.positionInRoot().y.roundToInt()
                        // 获取 Composable 的宽度和高度
                        val width = coordinates.size.width
                        val height = coordinates.size.height
                        // Snapshots the whole host view, then cuts out the image's rectangle. For
                        // example, an image at (16, 240) measuring 1048×900 px gives columns
                        // 16..1063 and rows 240..1139 of the snapshot. createBitmap throws
                        // IllegalArgumentException if that rectangle runs past the snapshot's
                        // edges, and the crop holds whatever is drawn over that area at the time.
                        val bitmap = Bitmap.createBitmap(view.drawToBitmap(), x, y, width, height)
                        viewModel.saveImageCanvas(context,bitmap)
                    }
                }
            ) {
                Icon(imageVector = Icons.Default.Save, contentDescription = stringResource(R.string.compose_save_desc))
            }
        }
    }
}

/**
 * 展示图片处理的底部弹框
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSettingBottomDialog() {
    // At most one sheet shows at a time: each block checks dialogState for a single value, and
    // dismissing any sheet resets it to NONE.
    val viewModel: ImageManipulationViewModel = viewModel()
    // Bottom Sheet for Aspect Ratio
    if (viewModel.dialogState.value == ImageDialogState.ASPECT_RATIO) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dialogState.value = ImageDialogState.NONE }
        ) {
            SwitchComponent(
                label = stringResource(R.string.compose_scale_mode),
                checked = viewModel.flipped.value,
                onCheckedChange = viewModel::setFlipped
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The range keeps the ratio above zero, which Modifier.aspectRatio requires.
            SliderComponent(
                label = "${stringResource(R.string.compose_aspect_ratio)}："+ FormatUtils
                    .formatTwoDecimals(viewModel.aspectRatio.value),
                value = viewModel.aspectRatio.value,
                range = 0.56f..1.77f,
                onValueChange = viewModel::setAspectRatio,
            )
        }
    }
    // Bottom Sheet for Blur
    if (viewModel.dialogState.value == ImageDialogState.BLUR) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dialogState.value = ImageDialogState.NONE }
        ) {
            // The radius is applied in dp to both axes of the image; 0 means no blur.
            SliderComponent(
                label = "${stringResource(R.string.compose_blur)}："+FormatUtils
                    .formatOneDecimal(viewModel.blurRadius.value),
                value = viewModel.blurRadius.value,
                range = 0.0f..100.0f,
                onValueChange = viewModel::setBlurRadius,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.compose_blur_desc),
                modifier = Modifier.padding(16.dp),
                fontSize = 10.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
    //Border
    if (viewModel.dialogState.value == ImageDialogState.BORDER) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dialogState.value = ImageDialogState.NONE }
        ) {
            // Border width in dp. At 0 the border has no width, whatever color filterIndex picks.
            SliderComponent(
                label = "${stringResource(R.string.compose_border_size)}："+FormatUtils
                    .formatOneDecimal(viewModel.borderWidth.value),
                value = viewModel.borderWidth.value,
                range = 0.0f..100.0f,
                onValueChange = viewModel::setBorderWidth,
            )
            SliderComponent(
                label = "${stringResource(R.string.compose_border_corner_size)}："+FormatUtils
                    .formatOneDecimal(viewModel.cornerRadius.value),
                value = viewModel.cornerRadius.value,
                range = 0.0f..350.0f,
                onValueChange = viewModel::setCornerRadius,
            )
            // The slider spans 0..filterList.size-1 and toInt truncates, so 2.7 selects entry 2.
            // This keeps filterIndex a valid index for the border brush lookup.
            SliderComponent(
                label = stringResource(R.string.compose_border_color),
                value = viewModel.filterIndex.value.toFloat(),
                range = 0f..(viewModel.filterList.size -1).toFloat(),
                onValueChange = { value -> viewModel.filterIndex.value = value.toInt()},
            )
        }
    }
    // Bottom Sheet for Crop
    if (viewModel.dialogState.value == ImageDialogState.CROP) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dialogState.value = ImageDialogState.NONE }
        ) {
            // padding here is the clip corner radius used by ImageManipulationScreen, not layout
            // padding.
            SliderComponent(
                label = "${stringResource(R.string.compose_crop_corner_size)}："+FormatUtils
                    .formatOneDecimal(viewModel.padding.value),
                value = viewModel.padding.value,
                range = 0.0f..350.0f,
                onValueChange = viewModel::setPadding,
            )
        }
    }
    //brightness Dialog
    if (viewModel.dialogState.value == ImageDialogState.BRIGHTNESS) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dialogState.value = ImageDialogState.NONE }
        ) {
            // Brightness is the additive term of the color matrix on the 0..255 channel scale. At
            // multiplier 1, -255 drives every RGB channel to 0 and 255 drives it to full.
            SliderComponent(
                label = "${stringResource(R.string.compose_brightness)}："+FormatUtils
                    .formatOneDecimal(viewModel.brightness.value),
                value = viewModel.brightness.value,
                range = -255.0f..255.0f,
                onValueChange = viewModel::setBrightness,
            )
            // Labelled contrast but bound to rotation, the per-channel multiplier. At 0 the RGB
            // channels drop to 0 before brightness is added, and at 10 they are multiplied tenfold
            // before clamping.
            SliderComponent(
                label = "${stringResource(R.string.compose_contrast)}："+FormatUtils
                    .formatTwoDecimals(viewModel.rotation.value),
                value = viewModel.rotation.value,
                range = 0f..10f,
                onValueChange = viewModel::setRotation,
            )
        }
    }
}
/**
 * Four fixed columns with one chip per item. Each chip goes through showImageDialog instead of
 * setting dialogState directly, so the image check applies to all of them.
 */
@Composable
fun BottomSettingMenuScreen() {
    val viewModel: ImageManipulationViewModel = viewModel()
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
    ) {
        item {
            ChipItem(
                label = stringResource(R.string.compose_aspect_ratio),
                onClick = { showImageDialog(ImageDialogState.ASPECT_RATIO, viewModel) }
            )
        }
        item {
            ChipItem(
                label = stringResource(R.string.compose_border_setting),
                onClick = { showImageDialog(ImageDialogState.BORDER, viewModel) }
            )
        }
        item {
            ChipItem(
                label = stringResource(R.string.compose_crop_setting),
                onClick = { showImageDialog(ImageDialogState.CROP, viewModel) }
            )
        }
        item {
            ChipItem(
                label = stringResource(R.string.compose_brightness),
                onClick = { showImageDialog(ImageDialogState.BRIGHTNESS, viewModel) }
            )
        }
    }
}

/**
 * 显示指定的对话框。
 *
 * @param state 要显示的对话框状态。
 * @param viewModel 图片处理的 ViewModel。
 */
fun showImageDialog(state: ImageDialogState, viewModel: ImageManipulationViewModel) {
    // Guards every sheet: an empty imageUri leaves dialogState unchanged and only shows a toast;
    // otherwise the requested sheet opens on the next recomposition.
    if(viewModel.imageUri.isEmpty()){
        // This is a plain function, not a composable, so it reads the message through
        // StringResourceProvider rather than stringResource.
        ToastUtils2.showToast(StringResourceProvider.getString(R.string.please_select_image_first))
    }else{
        viewModel.dialogState.value = state
    }
}


/**
 * Writes the picked Uri, which may be null, into the state remembered by ImageManipulationScreen.
 */
private fun setImageUri(imageUriState: MutableState<Uri?>, uri: Uri?) {
    imageUriState.value = uri
}

/**
 * Only delegates to setImageUri, with no extra checks.
 */
private fun updateImageUri(imageUriState: MutableState<Uri?>, uri: Uri?) {
    setImageUri(imageUriState, uri)
}
