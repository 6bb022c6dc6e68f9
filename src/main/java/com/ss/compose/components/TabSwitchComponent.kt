/*
 * Draws a horizontal tab strip from a list of labels on a light grey rounded background. The label
 * whose index matches a remembered selection gets a white background and black text, and the
 * others get a transparent background and dimmed text. Tapping a label stores its index, and that
 * state change recomposes the row with the new highlight. The selection lives only inside this
 * composable, so callers are never told which tab was chosen.
 */
package com.ss.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun TabSwitchComponent(
    list:List<String>
){
    // Starts at 0, so the first label is highlighted. The value survives recomposition but not a
    // configuration change.
    val selectedTab = remember {
        mutableStateOf(0)
    }
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFF5F5F5))
            .clip(RoundedCornerShape(16.dp)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each label has weight 1f, so all labels get equal widths; three labels each take a third
        // of the row.
        for (count in list.indices){
            val bgc = if (selectedTab.value == count)Color.White else Color.Transparent
            val textColor = if (selectedTab.value == count)Color.Black else Color(0x8F000000)
            Text(
                list[count], modifier = Modifier
                    .weight(1f)
                    .padding(2.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(bgc)
                    .clickable { selectedTab.value = count },
                color = textColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun TabSwitchComponentPreview(){
    // Uses three sample labels, two of them identical, to show the equal-width layout in the
    // preview.
    TabSwitchComponent(listOf("行驶控制","喷洒控制","喷洒控制"))
}
