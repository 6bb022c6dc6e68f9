/*
 * Lays out the premium benefits panel: a title, five icon-and-text rows drawn through MyListItem,
 * and a closing gap, with all text taken from string resources. The function has no container of
 * its own, so it emits these pieces as siblings and the caller's layout arranges them.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ss.compose.components.MyListItem
import com.ss.feature.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrandingWatermark
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FiberNew
import androidx.compose.material.icons.filled.Gif
import androidx.compose.material.icons.filled.Screenshot

@Composable
@Preview
fun PayInfoScreen() {
    // The 16 dp top padding separates the title from whatever the caller places above it.
    Text(
        text = stringResource(R.string.compose_vip_title),
        modifier = Modifier.padding(top = 16.dp)
    )
    // Each row pairs a filled icon with a tip string.
    MyListItem(
        imageVector = Icons.Filled.BrandingWatermark,
        title = stringResource(R.string.compose_vip_watermark),
    )
    MyListItem(
        imageVector = Icons.Filled.Gif,
        title = stringResource(R.string.compose_vip_gif),
    )

    MyListItem(
        imageVector = Icons.Filled.FiberNew,
        title = stringResource(R.string.compose_vip_new_feature),
    )

    // Rows render in call order, so reordering or adding a benefit means moving or adding a whole
    // MyListItem call.
    MyListItem(
        imageVector = Icons.Filled.Screenshot,
        title = stringResource(R.string.compose_vip_appstore),
    )

    MyListItem(
        imageVector = Icons.Filled.Favorite,
        title = stringResource(R.string.compose_vip_community),
    )
    // This 16 dp gap matches the title's top padding and leaves the same space below the last row.
    Spacer(modifier = Modifier.height(16.dp))
}
