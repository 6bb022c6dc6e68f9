/*
 * Renders one text entry: a titleMedium title over a bodyMedium description, stacked from the top
 * and start-aligned, with 8dp of vertical padding around the pair.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RiskItem(title: String, description: String) {
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp),  // 添加垂直方向间距,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fontStyle and fontWeight come from the same titleMedium style passed as style, so they
        // resolve to values the style already holds.
        Text(
            text = title,
            fontStyle = MaterialTheme.typography.titleMedium.fontStyle,
            fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
            style = MaterialTheme.typography.titleMedium
        )
        // padding(4.dp) on an empty Spacer applies on every side, leaving an 8dp gap between the
        // two texts.
        Spacer(modifier = Modifier.padding(4.dp))
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
