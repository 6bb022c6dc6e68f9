/*
 * Renders one movie as a tappable card with a cropped image on top, a one-line title, a
 * description of up to three lines and a bottom spacer. The whole card is one click target that
 * passes the entity's title and link to the caller's callback. Image loading runs asynchronously,
 * and its success or failure is only logged.
 */
package com.ss.feature.compose.modules.movie

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.ss.feature.R
import com.ss.feature.compose.modules.movie.bean.MovieEntity

import logging.Logger

/**
 * The composable keeps no state of its own, so its output depends only on the entity. The callback
 * receives the title first and the link second.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MovieItem(
    entity: MovieEntity,
    onAction: (String, String) -> Unit
) {
    // The value is converted with .dp at each use. It serves as the outer padding, the card's
    // corner radius and its elevation, so changing it changes all three.
    val contentPadding = 8f // 8.dp
    // The value sets both the horizontal inset of the two texts and the height of the closing
    // spacer.
    val contentInternalPadding = 8f // 8.dp
    // The value sets the vertical gap above the title and above the description.
    val contentGapPadding = 3f // 3.dp
    // Corner sizes are percentages of the shape size
    val cardShapeCorner = 8
    // A value of 0 percent gives the image square corners. The clip and the border both take this
    // value, so they stay matched.
    val cardImageShapeCorner = 0
    val cardImageStrokeWidth = 0f

    // Start and end share one value, so both texts have an equal horizontal inset of 8dp.
    val start = contentInternalPadding
    val end = contentInternalPadding
    // The clip takes an integer percent of the shorter side, while the shape takes 8dp. For a card
    // whose shorter side is 200dp, the clip corners come to 16dp, but the drawn shape's corners
    // are 8dp.
    Card(
        modifier = Modifier
            .padding(all = contentPadding.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(cardShapeCorner))
            .clickable(
                onClick = { onAction.invoke(entity.title, entity.link) },
            ),
        shape = RoundedCornerShape(contentPadding.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = contentPadding.dp,
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The aspect ratio sets the height to the width divided by 1.77, so a 354dp-wide
                // image is 200dp tall, and Crop fills that box. The placeholder and the error
                // image use the same drawable, so only the log tells a loading image from a failed
                // one.
                AsyncImage(
                    model = entity.image,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.77f)
                        .clip(RoundedCornerShape(cardImageShapeCorner))
                        .border(
                            cardImageStrokeWidth.dp,
                            Color.White,
                            RoundedCornerShape(cardImageShapeCorner)
                        ),
                    contentScale = ContentScale.Crop,
                    error = painterResource(id = R.mipmap.ic_broken_image_white_24dp),
                    placeholder = painterResource(id = R.mipmap.ic_broken_image_white_24dp),
                    onSuccess = {
                        Logger.log("AsyncImage", "success")
                    },
                    onError = {
                        Logger.log("AsyncImage", "failed")
                    },
                )

                // 标题
                Text(
                    text = entity.title,
                    modifier = Modifier.padding(
                        start = start.dp,
                        top = contentGapPadding.dp,
                        end = end.dp,
                    ),
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // 其它信息
                Text(
                    text = entity.desc,
                    modifier = Modifier.padding(
                        start = start.dp,
                        top = contentGapPadding.dp,
                        end = end.dp,
                    ),
                    color = Color.White,
                    maxLines = 3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                )

                // 底部空间
                Spacer(modifier = Modifier.height(contentInternalPadding.dp))
            }
        }
    )
}
