/*
 * Draws one bot chat message as a row: a round robot avatar, then a white card whose content is
 * picked by the integer in message.loadState. Value 0 shows a small spinner, 1 shows message.text
 * as one block, and 2 lays out message.segments in order as styled text, tappable links or
 * tappable images, followed by ChatFeaturePart. Link taps open the "/feature/website" route
 * through ArouterHelper, and image taps are handed to the caller through onImageAction.
 */
package com.ss.feature.compose.modules.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.ss.feature.R
import com.ss.feature.bean.ImageSegment
import com.ss.feature.bean.LinkSegment
import com.ss.feature.bean.TextSegment

import router.ArouterHelper
import ui.resource.StringResourceProvider
import logging.Logger

@Composable
fun ChatBotPart(message: ChatMessage, onImageAction: (String) -> Unit) {
    // Top alignment keeps the avatar level with the first line of the bubble, however tall the
    // card grows.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The avatar is decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.drawable.ic_robot),
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the card all the width left after the 36dp avatar, the 8dp gap and the
        // two trailing spacers.
        Card(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White),
        ) {
            Box(modifier = Modifier) {
                // The when below has no else branch, so any value other than 0, 1 or 2 leaves the
                // card empty.
                val state = message.loadState
                // 0: loading, 1: plain text, 2: segmented content
                when (state.value) {
                    // The spinner is 20dp square inside 16dp padding, so the loading card is 52dp
                    // wide and tall.
                    0 -> CircularProgressIndicator(
                        strokeWidth = 1.dp,
                        modifier = Modifier
                            .padding(16.dp)
                            .width(20.dp)
                            .height(20.dp)
                    )

                    // One spacer sits before the list and one after each segment, so every item
                    // has a 16dp gap above and below it; three segments give four spacers.
                    2 -> Column {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Segments of any other type draw nothing, but the spacer after them still
                        // runs, so each one still adds a 16dp gap.
                        message.segments.forEach { seg ->
                            when (seg) {
                                is TextSegment -> Text(
                                    seg.text,
                                    color = Color.Black,
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp
                                    ),
                                    lineHeight = 24.sp,
                                    fontSize = 13.sp,
                                )

                                is LinkSegment -> Text(
                                    seg.text,
                                    color = Color(0xFF007AFF),
                                    modifier = Modifier
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp
                                        )
                                        .clickable {
                                            // The link's displayed text is also sent as the "url"
                                            // extra, so a LinkSegment's text must be the address
                                            // itself; the page opens read-only with a title from
                                            // R.string.feature_link.
                                            ArouterHelper.getInstance().build("/feature/website")
                                                .withString(
                                                    "title",
                                                    StringResourceProvider.getString(
                                                        R.string.feature_link
                                                    ),
                                                )
                                                .withBoolean("read_only", true)
                                                .withString(
                                                    "url",
                                                    seg.text,
                                                )
                                                .navigation()
                                        },
                                    lineHeight = 24.sp,
                                    fontSize = 13.sp,
                                )

                                is ImageSegment -> AsyncImage(
                                    model = seg.text,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(300.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .border(
                                            0.dp,
                                            Color.White,
                                            RoundedCornerShape(5.dp)
                                        )
                                        .clickable {
                                            // The same string that AsyncImage loads as its model
                                            // is what the caller receives. The image is cropped to
                                            // the full width by 300dp, and success or failure of
                                            // the load is only logged.
                                            onImageAction(seg.text)
                                        },
                                    contentScale = ContentScale.Crop,
                                    onSuccess = {
                                        Logger.v("AsyncImage", "success")
                                    },
                                    onError = {
                                        Logger.v("AsyncImage", "failed")
                                    }
                                )
                                else -> {}
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // ChatFeaturePart appears only under segmented content, never under the
                        // spinner or plain text.
                        ChatFeaturePart(message)
                    }

                    // This state shows message.text and ignores message.segments.
                    1 -> Text(
                        modifier = Modifier.padding(16.dp),
                        text = message.text.value,
                        color = Color.Black,
                        fontSize = 13.sp,
                        lineHeight = 24.sp
                    )
                }
            }
        }
        // The two spacers leave 56dp empty at the right edge, so a bot bubble never spans the full
        // row.
        Spacer(modifier = Modifier.width(48.dp))
        Spacer(modifier = Modifier.width(8.dp))
    }
}
