/*
 * Renders a vertical list of clickable cards, one for each string in a string-array resource. Each
 * card shows a face icon, the string and a trailing arrow. Clicking a card passes that string and
 * its array position to onAction, and a null onAction turns clicks into no-ops. The array is read
 * during composition, so the cards follow the resource chosen for the current configuration.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.feature.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.KeyboardArrowRight

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyCardItem(onAction: ((String, Int) -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty array yields no cards, leaving only the padded Column.
        val items = stringArrayResource(id = R.array.compose_chat_array_list) // 数组数据
        items.forEachIndexed { index, data ->
            Card(
                onClick = { onAction?.invoke(data, index) },
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The Row aligns children to the top, but each child overrides this with
                    // CenterVertically, so the icons stay centred against text that wraps onto
                    // several lines.
                    Icon(
                        imageVector = Icons.Default.Face,
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The weight gives the text whatever width the 20dp icon, 6dp spacer and 24dp
                    // arrow leave, so long strings wrap instead of pushing the arrow off the card.
                    Text(
                        text = data,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        fontSize = 13.sp,
                        lineHeight = 24.sp
                    )
                    // The tint is fixed black, while the leading icon follows the theme's
                    // onSurface colour.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                        tint = Color.Black
                    )
                }
            }
        }
    }
}
