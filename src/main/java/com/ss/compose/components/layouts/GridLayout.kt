/*
 * Renders categorised data as grids. CustomGridLayout stacks one fixed-column lazy grid per
 * GridCategory, each with an optional full-width title row, and hands every GridData to a
 * caller-supplied content lambda. GridItem is a ready-made cell: a clickable card with the item's
 * remote image, title and description, which reports taps by the item's id. The two are linked
 * only through the content lambda the caller passes in.
 */
package com.ss.compose.components.layouts

import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.ss.compose.library.R
import java.util.ArrayList

/**
 * An empty results list draws nothing. gridCount is passed to GridCells.Fixed, which requires it
 * to be positive. Each category gets its own grid inside a non-scrolling Column rather than
 * sharing one grid.
 */
@Composable
public fun CustomGridLayout(
    results: List<GridCategory> = ArrayList(),
    gridCount: Int = 4,
    content: @Composable (GridData) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp), // 设置内边距
        verticalArrangement = Arrangement.Top, // 设置垂直排列方式
        horizontalAlignment = Alignment.Start // 设置水平对齐方式
    ) {
        results.forEach { data ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridCount) // 设置网格列数
            ) {
                // 当标题长度大于0时，显示标题
                if (data.title.isNotEmpty()) {
                    // Here maxLineSpan equals gridCount, so with gridCount 4 the title fills all
                    // four cells and the items start on the next row.
                    item(
                        span = { GridItemSpan(maxLineSpan) } // 标题占满整行
                    ) {
                        Text(
                            text = data.title,
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
                // 遍历网格数据列表，创建 Items
                val items = data.items
                // Items are keyed only by position. With 6 items and 4 columns, they fill one full
                // row and two cells of the next.
                items(items.size) { index ->
                    val item = items.get(index)
                    // (16 / 2).dp is 8dp on every side, so neighbouring cells sit 16dp apart
                    // before any padding that content adds.
                    Box(
                        modifier = Modifier.padding((16 / 2).dp), // 设置内边距
                        contentAlignment = Alignment.TopStart // 设置内容对齐方式
                    ) {
                        content(item) // 执行传入的 content，包含网格数据
                    }
                }
            }
        }
    }
}

@Composable
fun GridItem(
    entity: GridData,
    onAction: (String) -> Unit
) {
    // The Int form RoundedCornerShape(8) means 8 percent of the smaller side, while the card shape
    // is 8dp. Clip comes before clickable, so the ripple stays inside the clipped outline.
    Card(
        modifier = Modifier
            .padding(8.dp) // 设置内边距
            .fillMaxWidth() // 填充最大宽度
            .clip(RoundedCornerShape(8)) // 设置圆角剪切
            .clickable {
                // Only the id leaves the card, so callers must look up the item from it.
                onAction(entity.id) // 处理点击事件
            },
        shape = RoundedCornerShape(8.dp), // 设置卡片形状
        colors = CardDefaults.cardColors(containerColor = Color.White), // 设置容器颜色
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp) // 设置阴影
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize() // 填充最大尺寸
                .padding(0.dp), // 设置内边距
            verticalArrangement = Arrangement.Top, // 设置垂直排列方式
            horizontalAlignment = Alignment.Start // 设置水平对齐方式
        ) {
            // 配置占位符图像资源
            val placeholderImageResId = R.drawable.placeholder
            // This uses the same drawable as the placeholder, so a failed load looks the same as
            // one still loading. Only the log line tells them apart.
            val errorImageResId = R.drawable.placeholder
            // Height follows width: a 320dp-wide card gets an image about 181dp tall (320 / 1.77),
            // cropped to fill that box.
            AsyncImage(
                model = entity.icon, // 设置要加载的图像 URL
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth() // 填充最大宽度
                    .aspectRatio(1.77f) // 设置宽高比
                    .clip(RoundedCornerShape(0)) // 设置圆角剪切
                    .border(
                        width = 0.dp, // 设置边框宽度
                        color = Color.Gray, // 设置边框颜色
                        shape = RoundedCornerShape(0) // 设置边框形状
                    ),
                placeholder = painterResource(placeholderImageResId),
                error = painterResource(errorImageResId),
                onSuccess = { Log.d("AsyncImage", "success") },
                onError = { Log.d("AsyncImage", "failed") },
                contentScale = ContentScale.Crop // 设置内容缩放方式
            )

            // The title is cut to one line and the description to three, each ending in an
            // ellipsis when the text is longer.
            Text(
                text = entity.title, // 设置标题文本
                modifier = Modifier.padding(8.dp, 3.dp, 8.dp, 0.dp), // 设置内边距
                fontSize = 15.sp, // 设置字体大小
                overflow = TextOverflow.Ellipsis, // 超出部分显示省略号
                maxLines = 1 // 最多显示一行
            )
            Text(
                text = entity.desc, // 设置描述文本
                modifier = Modifier.padding(8.dp, 3.dp, 8.dp, 0.dp), // 设置内边距
                color = Color.Gray, // 设置颜色
                fontSize = 12.sp, // 设置字体大小
                overflow = TextOverflow.Ellipsis, // 超出部分显示省略号
                maxLines = 3 // 最多显示三行
            )
            // Leaves 8dp below the description so the text does not touch the card's bottom edge.
            Spacer(modifier = Modifier.height(8.dp)) // 设置空白间隔
        }
    }
}
