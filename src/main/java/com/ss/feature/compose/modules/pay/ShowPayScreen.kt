/*
 * Draws a payment-plan picker: CardOption renders one plan, PayItemsPart lays the cards out in an
 * adaptive grid with a full-width footer and tracks the selected index, and ShowPayScreen supplies
 * that footer. Clicking a card flows upward: PayItemsPart stores the index for highlighting, then
 * its callback lets ShowPayScreen store the item's cid, desc and price. The buy button opens
 * PayDialog only after the agreement check passes. Confirming in the dialog hands the stored cid
 * to onBuyClicked. Both selections start at the first item, so they agree until the first click.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.compose.components.CenterBox
import com.ss.feature.R
import com.ss.feature.bean.PayItem
import com.ss.feature.compose.modules.user.PrivacyPolicyChecker
import com.ss.feature.compose.modules.user.PayPolicyPart

@Composable
internal fun CardOption(
    payItem: PayItem,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onItemClicked: (PayItem) -> Unit
) {
    val colorTextNormal = Color(0, 0, 0)
    val colorTextSelected = Color(137, 187, 157)
    // The alpha is built from a fraction of 255, so 0.15f gives 38 and 0.6f below gives 153.
    val colorBgSelected = Color(142, 176, 180, (0.15f * 255).toInt())
    val colorBgNormal = Color(235, 222, 222, (0.6f * 255).toInt())
    val shape = RoundedCornerShape(18.dp)
    Column(
        modifier = modifier
            .padding(8.dp)
            .background(if (isSelected) colorBgSelected else colorBgNormal, shape = shape)
            .clip(shape)
            .border(BorderStroke(1.dp, if (isSelected) Color(137, 187, 157) else Color.Transparent), shape)
            .clickable { onItemClicked(payItem) }
    ) {
        Spacer(modifier = Modifier.padding(8.dp))
        Column(
            Modifier
                .padding(5.dp)
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                payItem.title,
                color = if (isSelected) colorTextSelected else colorTextNormal,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The current price and the struck-through original price go through the same format
            // resource, so they display in the same way.
            Text(
                stringResource(R.string.feature_pay_count, payItem.price),
                color = if (isSelected) colorTextSelected else colorTextNormal,
                fontSize = 13.sp,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                stringResource(R.string.feature_pay_count, payItem.price_origin),
                color = if (isSelected) colorTextSelected else colorTextNormal,
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.padding(8.dp))
        }
    }
}

@Composable
internal fun PayItemsPart(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    payItems: List<PayItem>,
    onItemClicked: (PayItem) -> Unit
) {
    // Selection is held by position, not by item, and starts at 0 to match the first-item defaults
    // in ShowPayScreen.
    var selectedItem by remember { mutableStateOf(0) }
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(0.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Adaptive cells fit as many columns as the width allows, counting the 4dp spacing. With
        // 328dp available, (328 + 4) / (100 + 4) = 3.19, which gives 3 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 100.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            itemsIndexed(payItems) { index, item ->
                CardOption(
                    payItem = item,
                    isSelected = selectedItem == index,
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp), // 设置权重为1
                ) {
                    // The local index is updated before the callback, so the highlight moves even
                    // though the parent keeps only the item's fields.
                    selectedItem = index
                    onItemClicked(it)
                }
            }

            // the footer takes the full width of the grid
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    footer()
                }
            }
        }
    }
}

@Composable
internal fun ShowPayScreen(payItems: List<PayItem> = arrayListOf(), onBuyClicked: (String) -> Unit = {}) {
    // first() throws on an empty list, so this screen needs at least one pay item even though the
    // parameter defaults to an empty list.
    var selectedPaymentCid by remember { mutableStateOf(payItems.first().cid) }
    var selectedPaymentPrice by remember { mutableStateOf(payItems.first().price) }
    var selectedPaymentDesc by remember { mutableStateOf(payItems.first().desc) }
    val selectedItem = remember { mutableStateOf(0) }
    // This is passed as MutableState so PayPolicyPart can write the agreement flag that the buy
    // button reads.
    val checkValue = remember { mutableStateOf(false) }
    // The dialog shows only while this is true. The buy button sets it after the policy check, and
    // only the dialog's dismiss request clears it.
    var visible by remember { mutableStateOf(false) }

    if (visible) {
        PayDialog(
            onClick = {
                onBuyClicked(selectedPaymentCid)
            },
            onDismissRequest = {
                visible = false
            }
        )
    }

    Column(modifier = Modifier
        .padding(16.dp)){
        PayItemsPart(
            // PayItemsPart draws no header; the compiled screen holds only an empty lambda here.
            header = {
            },
            footer = {
                Column {
                    // Shows the description of the selected plan, which is replaced whenever a
                    // card is clicked.
                    Text(
                        text = selectedPaymentDesc,
                        color = Color(0xFF999999),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 12.sp,
                    )

                    CenterBox {
                        // The checkbox state is shared here and is read by the buy button below.
                        PayPolicyPart(checkValue)
                    }

                    // The current agreement flag is passed to PrivacyPolicyChecker, and the dialog
                    // opens only when the checker returns true.
                    Button(
                        onClick = {
                            if (PrivacyPolicyChecker.instance.checkPrivacyAgreed(checkValue.value)) {
                                visible = true
                            }
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                    ) {
                        Text(
                            stringResource(R.string.feature_buy_now, "¥$selectedPaymentPrice")
                        )
                    }

                    Spacer(modifier = Modifier.size(8.dp))

                    HorizontalDivider()

                    // Additional payment information sits below the divider, inside the footer, so
                    // it scrolls with the grid.
                    PayInfoScreen()
                }
            },
            payItems,
            onItemClicked = {
                selectedPaymentCid = it.cid
                selectedPaymentDesc = it.desc
                selectedPaymentPrice = it.price
            }
        )
    }
}
