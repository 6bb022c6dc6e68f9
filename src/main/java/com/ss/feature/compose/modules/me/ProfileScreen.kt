/*
 * Renders a static profile page: a full-width surface and a padded column holding one card, with a
 * round logo image above a list of label and value rows. ProfileScreen builds fixed sample data
 * and passes it down. ProfileSection turns each ProfileItem into a ProfileItemUI row with spacing
 * between rows. ProfileHeader emits its spacer and image straight into the card's column. No state
 * is kept, so every recomposition rebuilds the same content.
 */
package com.ss.feature.compose.modules.me

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ss.feature.R

@Composable
fun ProfileScreen() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // The 64dp vertical padding keeps the card away from the top and bottom edges, and the
        // card fills the width left inside the 16dp side margins.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 64.dp),
        ) {
            // 卡片位置
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // The header has no container of its own, so its spacer and image stack in
                    // this column above the rows.
                    ProfileHeader(
                        name = "sample_user",
                        imageUrl = "",
                        modifier = Modifier,
                    )
                    ProfileSection(
                        items =
                            listOf(
                                ProfileItem("用户名", "sample_user"),
                                ProfileItem("生日", "2000-01-01"),
                                ProfileItem("性别", "男"),
                                ProfileItem("职业", "自由职"),
                                ProfileItem("个人简介", "致力于通过简洁易用提升客户保持高效工作"),
                            ),
                    )
                }
            }
        }
    }
}

@Composable
fun ProfileHeader(
    name: String,
    imageUrl: String,
    modifier: Modifier,
) {
    // Leaves 16dp above the image inside the caller's column.
    Spacer(modifier = Modifier.height(16.dp))
    // The caller's modifier comes first, then the size is fixed at 80 by 80dp and clipped to a
    // circle; Crop scales the logo to cover that square, so no empty band shows inside the circle.
    Image(
        painter = painterResource(id = R.mipmap.logo),
        modifier =
            modifier
                .width(80.dp)
                .height(80.dp)
                .clip(CircleShape),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ProfileSection(
    items: List<ProfileItem>,
) {
    Column {
        // Together with the inner spacer, this leaves 16dp between the header and the first row.
        Spacer(modifier = Modifier.height(8.dp))

        Column {
            Spacer(modifier = Modifier.height(8.dp))
            items.forEach { item ->
                ProfileItemUI(
                    name = item.name,
                    value = item.value,
                )
                // Follows every row, including the last, so five items give five 8dp gaps, 40dp in
                // all.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun ProfileItemUI(
    name: String,
    value: String,
) {
    // The background is set before the padding, so the white also fills the 16dp padding around
    // both texts.
    Row(
        modifier =
            Modifier
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
    ) {
        // 左侧：字段名（占满剩余宽度，使值靠右）
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
        )

        // 右侧：值（右对齐）
        Text(
            text = value,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
