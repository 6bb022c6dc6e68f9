/*
 * Composes the AI drawing screen: a prompt tip, and an input that hands the positive and negative
 * prompts to AIDrawViewModel.generateImages. Over that column it layers either a loading dialog or
 * the result card. While the view model's loading flag is true only the loading dialog shows.
 * Otherwise ShowCardImage observes filePath and opens an image dialog whenever the path is
 * non-empty. Every dialog action clears filePath to close the dialog, and confirming also runs a
 * media scan of the image directory and shows a success toast.
 */
package com.ss.feature.compose.modules.paint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.common.BaseContextApplication
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.compose.viewmodel.AIDrawViewModel
import com.ss.feature.compose.widget.MyCustomImageDialog
import com.ss.feature.compose.widget.MyLoadingDialog

@Composable
fun AIDrawScreen() {
    val scope = rememberCoroutineScope()
    /// viewmodel
    val aiDrawViewModel: AIDrawViewModel = viewModel()
    /// box容器
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            /// placeholder tip
            Text(
                text = stringResource(id = R.string.chat_send_prompt_tip),
                modifier = Modifier.padding(16.dp),
                fontSize = 13.sp,
            )
            /// drawing input box
            AiDrawChatInput({ prompt,promptNegative ->
                aiDrawViewModel.generateImages(prompt, promptNegative)
            }, true)
        }
        /// 是否正在获取数据
        if (aiDrawViewModel.loading.value) {
            // Reading loading.value in the condition above subscribes this composable to it, so
            // the dialog swaps with the card as generateImages changes the flag.
            MyLoadingDialog(
                title = stringResource(id = R.string.cmm_loading),
                content = "",
                true
            )
        } else {
            // Being inside the Box, the card is centered over the input column rather than placed
            // below it.
            ShowCardImage(
                aiDrawViewModel, Modifier
                    .align(Alignment.Center)
            )
        }
    }
}

/// 显示AI绘画图片
@Composable
fun ShowCardImage(aiDrawViewModel: AIDrawViewModel, modifier: Modifier) {
    // The empty-string initial value keeps the dialog closed until the view model provides a path.
    val imageUrl by aiDrawViewModel.filePath.observeAsState("")
    /// draw card
    Card (
        modifier
            .background(Color.Transparent)
    ) {
        Column(
            modifier = Modifier
        ) {
            // Each callback clears the path with postValue, which applies on the main thread
            // later; openDialog turns false on the following recomposition.
            MyCustomImageDialog(
                title = stringResource(id = R.string.compose_ai_draw),
                openDialog = imageUrl.isNotEmpty(),
                imageUrl = imageUrl,
                desc = stringResource(R.string.ai_state_desc),
                onDismissRequest = {
                    aiDrawViewModel.filePath.postValue("")
                },
                onConfirm = {
                    val context = BaseContextApplication.getAppContext()
                    AlienUtils.scanMediaFile(context, PathUtils.imgDir)
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_download_success))
                    aiDrawViewModel.filePath.postValue("")
                },
                onDismiss = {
                    aiDrawViewModel.filePath.postValue("")
                }
            )
        }
    }
}
