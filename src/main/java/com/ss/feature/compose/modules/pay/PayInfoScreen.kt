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

import p.a_2

import q.b0_2
import q.c0_2
import q.i_2
import q.q0_2
import q.z_2

/**
 * Emits its rows straight into the caller's layout, so the caller decides how the title, rows and
 * spacer are arranged.
 */
@Composable
@Preview
fun PayInfoScreen() {
    Text(
        text = stringResource(R.string.compose_vip_title),
        modifier = Modifier.padding(top = 16.dp)
    )
    // Each row pairs the result of an a(...) call with a tip string, and all five pass the same
    // a_2.a_3.a argument.
    MyListItem(
        res = i_2.a(a_2.a_3.a),
        tip = stringResource(R.string.compose_vip_watermark),
    )
    MyListItem(
        res = c0_2.a(a_2.a_3.a),
        tip = stringResource(R.string.compose_vip_gif),
    )

    MyListItem(
        res = b0_2.a(a_2.a_3.a),
        tip = stringResource(R.string.compose_vip_new_feature),
    )

    MyListItem(
        res = q0_2.a(a_2.a_3.a),
        tip = stringResource(R.string.compose_vip_appstore),
    )

    MyListItem(
        res = z_2.a(a_2.a_3.a),
        tip = stringResource(R.string.compose_vip_community),
    )
    // Leaves 16dp of space below the last row.
    Spacer(modifier = Modifier.height(16.dp))
}
