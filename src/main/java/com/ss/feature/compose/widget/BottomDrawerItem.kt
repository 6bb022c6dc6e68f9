/*
 * Draws one clickable drawer row with an icon and a label, and shows selection through the icon
 * colour and the text weight.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * @param label 列表项的标签文本
 * @param icon 列表项的图标
 * @param isSelected 是否为选中状态，默认为false
 * @param onClick 点击事件的回调
 */
@Composable
fun BottomDrawerItem(
    label: String,
    icon: ImageVector,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    // A selected row tints the icon with the primary colour. Other rows use onSurface at 60%
    // alpha. The tint affects only the icon, and the text keeps its default colour.
    val tintColor =
        if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(
            alpha = 0.6f
        )

    // clickable comes before padding, so taps anywhere in the padded row, including the padding,
    // trigger onClick.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is reused as the icon's content description.
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(24.dp),
            tint = tintColor,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The text shows selection only through bold weight, not through colour.
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}
