package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.bean.WithDrawItem
import com.ss.feature.compose.viewmodel.PayViewModel

/**
 * 提现: shows the coins that can be withdrawn, takes the amount and a message, and applies after
 * the confirm dialog.
 */
@Composable
fun WithdrawScreen() {
    val payViewModel: PayViewModel = viewModel()
    val withDrawItem = remember { mutableStateOf(WithDrawItem()) }
    val initialLoadDone = remember { mutableStateOf(false) }
    var amount by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    var showConfirmDialog by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        payViewModel.loadWithdrawInfo {
            withDrawItem.value = it
            initialLoadDone.value = true
        }
    }

    if (showConfirmDialog) {
        val coin = amount.toFloat()
        val rate = withDrawItem.value.exchange_rate
        AlertDialog(
            onDismissRequest = { showConfirmDialog = false },
            title = { Text(stringResource(R.string.with_draw_confirm)) },
            text = { Text(stringResource(R.string.with_draw, amount)) },
            confirmButton = {
                Button(onClick = {
                    payViewModel.applyWithdraw(coin, coin * rate, rate, message)
                    showConfirmDialog = false
                }) { Text(stringResource(R.string.cmm_confirm)) }
            },
            dismissButton = {
                Button(onClick = { showConfirmDialog = false }) { Text(stringResource(R.string.cmm_cancel)) }
            }
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (!initialLoadDone.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.cmm_coin_count, withDrawItem.value.diamond_count.toString()))
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = withDrawItem.value.desc)
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedTextField(
                    value = amount,
                    onValueChange = { amount = it },
                    label = { Text(stringResource(R.string.pay_with_draw_tip)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = message,
                    onValueChange = { message = it },
                    label = { Text(stringResource(R.string.with_draw_message)) },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))
                Button(
                    onClick = {
                        val coin = amount.trim().toFloatOrNull()
                        if (coin == null) {
                            ToastUtils2.show(R.string.cmm_empty_with_draw_tip)
                        } else if (coin > withDrawItem.value.diamond_count) {
                            ToastUtils2.show(R.string.diamond_count_with_draw_level)
                        } else {
                            amount = amount.trim()
                            showConfirmDialog = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(stringResource(R.string.with_draw_btn))
                }
            }
        }
    }
}
