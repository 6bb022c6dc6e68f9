/*
 * Shows the user's coin balance and lets them buy a recharge package. BalanceScreen loads coin
 * info once, shows a spinner until that finishes, and then hands plain values and a recharge
 * callback to showCoinView. Confirming a recharge runs a chain of callbacks: buyCoin, then
 * recharge, then loadCoinInfo. The final step opens the success dialog, stores the new count in
 * UserManager and refreshes user info. The second callback of buyCoin takes a string, which
 * becomes the text of the error tip dialog. A small view in the top-end corner flips
 * UrlBuilder.useLocalServer on each long press.
 */
package com.ss.feature.compose.modules.pay

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.config.UrlBuilder
import com.ss.base.ui.DebugLongPressView
import com.ss.base.user.UserManager
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.bean.CoinItem
import com.ss.feature.compose.viewmodel.PayViewModel
import com.ss.feature.compose.viewmodel.UserViewModel
import com.ss.feature.compose.widget.PurchaseSuccessDialog
import com.ss.feature.compose.widget.TipDialog

@Composable
fun BalanceScreen() {
    // Both view models come from the nearest ViewModelStoreOwner, so recomposition does not
    // recreate them.
    val payViewModel: PayViewModel = viewModel()
    val userViewModel: UserViewModel = viewModel()
    val context = LocalContext.current

    // Starts as a default CoinItem. Its fields are read only after initialLoadDone becomes true,
    // so the defaults never reach the screen.
    val coinItem = remember { mutableStateOf(CoinItem()) }
    // Decides what the Box shows: the spinner while false, the balance view once true.
    val initialLoadDone = remember { mutableStateOf(false) }

    var showPaySuccessDialog by remember { mutableStateOf(false) }
    // Unlike the success flag, this is kept as a MutableState holder and passed to TipDialog as
    // the holder itself, not as its unwrapped value.
    val showPayErrorDialog = remember { mutableStateOf(false) }
    var showPayErrorMessage by remember { mutableStateOf("") }

    // Keyed on Unit, so it runs once each time the screen enters composition. The flag check skips
    // the load if it has already completed.
    LaunchedEffect(Unit) {
        if (!initialLoadDone.value) {
            payViewModel.loadCoinInfo {
                // The flag and the item are set in the same callback, so the content branch
                // renders with the loaded item.
                initialLoadDone.value = true

                coinItem.value = it
            }
        }
    }

    PurchaseSuccessDialog(
        showDialog = showPaySuccessDialog,
        onDismiss = { showPaySuccessDialog = false }
    )

    TipDialog(
        showPayErrorDialog, stringResource(id = R.string.cmm_tip),
        showPayErrorMessage
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The two ifs test opposite values of the same flag. Exactly one of the spinner and the
        // coin view is composed at a time.
        if (!initialLoadDone.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        if (initialLoadDone.value) {
            // The rechargeCoin and rechargeRmb values that showCoinView passes in arrive here. The
            // purchase then runs entirely through payViewModel callbacks.
            showCoinView(
                coinItem.value.coin_count, coinItem.value.recharge_coin,
                coinItem.value.recharge_coin_rmb, coinItem.value.desc
            ) { rechargeCoin, rechargeRmb ->
                payViewModel.buyCoin(context, {
                    // 支持完毕开始查询用户数据
                    payViewModel.recharge(context) {
                        // Coin info is reloaded after recharge so the balance shown comes from the
                        // refreshed item, not a local calculation.
                        payViewModel.loadCoinInfo {
                            // 支持成功
                            showPaySuccessDialog = true

                            coinItem.value = it

                            // Reads coin_count from the item just assigned, so UserManager and the
                            // screen hold the same number.
                            UserManager.setCoinCount(coinItem.value.coin_count)
                            userViewModel.fetchUserInfo()

                        }
                    }
                }, {
                    // The message is set before the flag, so the dialog already has its text when
                    // it becomes visible.
                    showPayErrorMessage = it
                    showPayErrorDialog.value = true

                })
            }
        }
        // The factory runs once when the view is created. Later recompositions only reapply the
        // modifier, which places a 50 by 50 dp target at the top-end corner.
        AndroidView(
            factory = { context ->
                val customView = DebugLongPressView(context)

                customView.also {
                    // generateViewId returns an id that does not clash with generated resource
                    // ids.
                    it.id = View.generateViewId()

                    // 设置长按监听器
                    it.setOnLongClickListener {
                        // 切换调试开关
                        UrlBuilder.useLocalServer = !UrlBuilder.useLocalServer

                        // 显示切换成功的提示
                        ToastUtils2.show(context.getString(R.string.cmm_debug_settings) + " " + UrlBuilder.useLocalServer)
                        // Returning true consumes the long press, so no click is dispatched
                        // afterwards.
                        true
                    }
                }
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .height(50.dp)
                .width(50.dp)
        )
    }
}


/**
 * Keeps only the dialog visibility as its own state. Everything it displays comes from its
 * parameters. When OK is pressed, onRecharge receives recharge_coin and recharge_coin_rmb in that
 * order.
 */
@Composable
fun showCoinView(
    diamond_count: Float,
    recharge_coin: Float,
    recharge_coin_rmb: Float,
    desc: String,
    onRecharge: (Float, Float) -> Unit
) {
    val showDialog = remember { mutableStateOf(false) }

    // 弹框
    if (showDialog.value) {
        // OK calls onRecharge and then hides the dialog. Cancel or a dismiss request only hides
        // it, so no purchase starts.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                Button(
                    content = { Text(text = stringResource(id = android.R.string.ok)) },
                    onClick = {
                        onRecharge(recharge_coin, recharge_coin_rmb)

                        showDialog.value = false
                    }
                )
            },
            dismissButton = {
                Button(
                    onClick = { showDialog.value = false },
                    content = { Text(text = stringResource(id = android.R.string.cancel)) }
                )
            },
            title = { Text(text = stringResource(id = R.string.cmm_tip)) },
            text = {
                Text(text = desc)
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.cmm_coin_balance),
            color = accentColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 金币Icon和个数
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(boxBackgroundColor)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_balance),
                contentDescription = "Coin Icon",
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically)
            )

            // Float.toString always includes a decimal part, so a count of 120 appears as 120.0.
            Text(
                text = diamond_count.toString(),
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                color = coinCountColor,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // 间隔
        Spacer(modifier = Modifier.height(32.dp))
        // 金币充值按钮
        Button(
            onClick = {
                showDialog.value = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = accentColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(accentColor),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = Color.White
            )
        ) {
            // recharge_coin is passed as the format argument of the string resource, so the label
            // shows the package size.
            Text(
                text = stringResource(
                    id = R.string.pay_to_recharge_coin_holder,
                    recharge_coin
                ),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * These top-level colors are shared by the balance pill, the count text and the accent-colored
 * title and button.
 */
val boxBackgroundColor = Color(0xFF81D4FA)
val coinCountColor = Color(0xFF03A9F4)
val accentColor = Color(0xFF0288D1)
