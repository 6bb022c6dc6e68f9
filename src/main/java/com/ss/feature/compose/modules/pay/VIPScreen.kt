/*
 * Draws a fixed VIP purchase screen. VIPScreen builds a list of four cards, then stacks a top app
 * bar, a horizontally scrolling row of cards and a row of dots. The same list goes to both
 * CardSlider and MyIndicator, so there is always one dot per card. No state is kept, so the
 * highlighted dot stays the same whatever the scroll position.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.feature.R

@Composable
fun CardSlider(cards: List<VipCard>) {
    // Items sit 16dp apart. The outer padding and the start content padding add up, so before
    // scrolling the first card starts 32dp from the row's left edge.
    LazyRow(
        modifier = Modifier.padding(16.dp),
        contentPadding = PaddingValues(start = 16.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each VipCard gets one Box, in list order. An empty list shows nothing.
        items(cards) { card ->
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Arrangement.Bottom pushes the title and price text to the bottom of the card's
                // column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Text(text = card.title, color = Color.White, fontSize = 24.sp)
                    Text(text = card.price, color = Color.White, fontSize = 18.sp)
                }
            }
        }
    }
}

@Composable
fun MyIndicator(cards: List<VipCard>, modifier: Modifier) {
    Row(
        modifier = modifier.padding(16.dp)
    ) {
        // Four cards give four 8dp dots. Index 0 is always white and the rest are gray.
        for (index in cards.indices) {
            val color = if (index == 0) Color.White else Color.Gray
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color, CircleShape)
                    .padding(4.dp)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VIPScreen() {
    // The list is rebuilt on every recomposition, and all four entries use the same drawable.
    val cards = listOf(
        VipCard("次卡", "10元/次", R.drawable.vip_card),
        VipCard("月卡", "30元/月", R.drawable.vip_card),
        VipCard("次卡", "20元/次", R.drawable.vip_card),
        VipCard("月卡", "60元/月", R.drawable.vip_card)
    )


    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        TopAppBar(
            title = {
                Text(text = stringResource(id = R.string.pay_vip))
            }, navigationIcon = {

            })

        CardSlider(cards = cards)

        // Modifier.align comes from the Column's scope and centers the dot row horizontally under
        // the slider.
        MyIndicator(cards = cards, modifier = Modifier.align(Alignment.CenterHorizontally))
    }
}
