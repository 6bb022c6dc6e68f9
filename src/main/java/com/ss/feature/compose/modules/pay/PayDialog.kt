/*
 * Shows a payment-method picker inside a Material 3 modal bottom sheet. PayDialog owns the sheet
 * state and a coroutine scope. It passes the caller's selection callback straight through to
 * PayAliWxPay, but wraps the dismiss callback so the button inside the sheet first animates the
 * sheet down and only then reports dismissal. PayAliWxPay keeps the chosen row index in remembered
 * state and reports each tapped index through onClick.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PayDialog(
    onClick: (Int) -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false // 是否跳过半展开
    )
    // The scope is tied to this composable, so a pending hide is cancelled if PayDialog leaves
    // composition.
    val scope = rememberCoroutineScope()
    // 先收起底部弹窗，收起完成后再通知关闭
    val onClose: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide job is cancelled, so the caller is still
            // told about the dismissal if the animation is interrupted.
            onDismissRequest()
        }
    }
    // Swipe-down and outside taps use the caller's callback directly, because by then the sheet is
    // already closing itself and needs no separate hide call.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.wrapContentSize(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color(0xFFF4F5F6),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            PayAliWxPay(
                onClick = onClick,
                onDismissRequest = onClose
            )
        })
}
@Composable
fun PayAliWxPay(onClick: (Int) -> Unit = {},onDismissRequest: () -> Unit = {}) {
    // Starts at 0, so the first row is drawn as selected before any tap. The value survives
    // recomposition but resets when this composable leaves composition.
    val selectedPaymentMethod: MutableState<Int> = remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { PayStyleText() }
        Spacer(modifier = Modifier.height(8.dp))
        // 付款方式
        Column {
            // The list has one entry, so index is always 0. Tapping the row calls onClick with the
            // index even when that row is already selected. Every row would show the icon_alipay
            // drawable whatever its name.
            listOf(
                stringResource(id = R.string.feature_alipay)
            ).forEachIndexed { index, name ->
                Row(
                    modifier = Modifier
                        .selectable(
                            selected = (index == selectedPaymentMethod.value),
                            onClick = {
                                selectedPaymentMethod.value = index
                                onClick(selectedPaymentMethod.value)
                            }),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Image(
                        painter = painterResource(id = R.drawable.icon_alipay),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                    Text(
                        text = name,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    // The weighted spacer takes up the leftover width, which pushes the arrow to
                    // the row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(Icons.Default.ArrowForward, contentDescription = "")
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Divider()
        Spacer(modifier = Modifier.height(16.dp))
        // 关闭按钮
        Button(
            onClick = onDismissRequest,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The button calls onDismissRequest. Inside PayDialog that is onClose, so a press
            // hides the sheet before the caller hears about it.
            CancelButton()
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun PayStyleText() {
    // The title string comes from resources, so it follows the device locale.
    Text(stringResource(R.string.feature_pay_style))
}
