/*
 * Draws one user-sent chat message as a single row: a fixed left gutter, a white rounded card with
 * the message text, and a circular user avatar after it. The card reads message.text.value, so
 * when that state changes, the bubble redraws.
 */
package com.ss.feature.compose.modules.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ss.feature.R

@Composable
fun ChatUserPart(message: ChatMessage) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 48dp gutter plus the 8dp gap keeps even the longest message clear of the left edge.
        Spacer(
            modifier = Modifier.width(48.dp)
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )

        // With weight(1f, false) the card fits short text but can grow into all leftover width, so
        // the avatar is never pushed out of the row.
        Card(modifier = Modifier
            .weight(1f, false)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)) {
            Text(
                text = message.text.value,
                color = Color.Black,
                fontSize = 13.sp,
                modifier = Modifier.padding(16.dp),
                lineHeight = 24.sp
            )
        }

        Spacer(
            modifier = Modifier.width(8.dp)
        )

        // The avatar is fixed at 36dp and has no content description.
        Image(
            painter = painterResource(R.drawable.ic_user),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
        )
    }
}
