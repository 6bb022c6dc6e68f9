/*
 * Shows one drawable as a 500 dp square, horizontally centred in a column, cropped to fill and
 * clipped to a circle, with a grey fill and a yellow circular border whose width follows a
 * remembered float state.
 */
package com.ss.nima.module.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ss.nima.R

@Composable
fun HelloCompose() {

    // Survives recomposition; the initial 0f gives a zero-width border.
    var sun by remember {
        mutableStateOf(0f)
    }
    Column {

        Image(
            painter = painterResource(id = R.drawable.mv),
            contentDescription = "",
            modifier = Modifier
                .size(500.dp)
                .background(Color.Gray)
                .align(Alignment.CenterHorizontally)
                .border(BorderStroke((sun * 50f).dp, Color.Yellow), shape = CircleShape)
                .clip(shape = CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}
