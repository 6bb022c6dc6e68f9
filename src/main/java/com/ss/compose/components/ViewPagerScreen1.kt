/*
 * Shows a horizontally scrolling row of ten fixed remote images, each in a 200dp square tile that
 * turns red when selected and gray otherwise. Pager keeps the scroll offset and the selected index
 * in remembered state. Tapping a tile stores its index, which recomposes the row so the tiles are
 * recolored, and shows a short toast. ViewPagerDemo1 places the row under a 16dp top gap, and the
 * preview function renders that demo.
 */
package com.ss.compose.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ss.compose.library.R

@Composable
fun Pager() {
    // The list is not remembered, so it is rebuilt on each recomposition; the order of the adds
    // sets each tile's position and index.
    val images: MutableList<String> = ArrayList()
    images.add("https://pic1.zhimg.com/50/f56513788384645db768d0ec542dec33_hd.jpg?source=1940ef5c")
    images.add("https://pic2.zhimg.com/50/3b5d9eaa6b80cf4983b709a28662975c_hd.jpg?source=1940ef5c")
    images.add("https://pic1.zhimg.com/v2-077a594b1a64d55e95de392755a8aa76_1440w.jpg?source=172ae18b")
    images.add("https://i.pinimg.com/originals/91/8d/2f/918d2faca1f7030c8dde71c7902ccd81.jpg")
    images.add("https://img-blog.csdnimg.cn/img_convert/7fba0fbf77222369ffc99a0482e154c9.png")
    images.add("https://i.pinimg.com/originals/1c/59/d9/1c59d97635ba73b502a7f9c630bf52cf.jpg")
    images.add("https://macjpeg.macsc.com/macdown/pic/202009/03113634_e7f0bb805b.jpeg")
    images.add("https://www.lizhi.io/wp-content/uploads/2019/07/%E5%8A%A8%E6%80%81%E5%A3%81%E7%BA%B8-4-20190705.jpg")
    images.add("https://pic3.zhimg.com/v2-77bbb941f260b90f0193ef73d3f2b9e4_1440w.jpg?source=172ae18b")
    images.add("https://wallpaperm.cmcm.com/ec29df3f120f648b2793066f68c2363d.jpg")

    // Remembering the scroll state keeps the row's offset when the selection change recomposes it.
    val scrollState = rememberScrollState()
    // The index starts at 0, so the first tile is red before any tap; reading value in the
    // background modifier makes tiles recompose when it changes.
    val selectedItem = remember {
        mutableStateOf(0)
    }
    val context = LocalContext.current

    Row(
        modifier = Modifier.horizontalScroll(scrollState)
    ) {

        // One spacer before index 0 and one after every tile give 16dp gaps at both ends and
        // between tiles, so ten tiles get eleven spacers.
        images.forEachIndexed { index, url ->

            if (index == 0) Spacer(modifier = Modifier.width(16.dp))

            Box(
                modifier = Modifier
                    .clickable {
                        selectedItem.value = index
                        // The toast reads the value just written, so tapping the fourth tile shows
                        // "click: 3".
                        Toast
                            .makeText(context, "click: ${selectedItem.value}", Toast.LENGTH_SHORT)
                            .show()
                    }
                    .width(200.dp)
                    .height(200.dp)
                    .background(
                        if (selectedItem.value == index) Color.Red else Color.Gray
                    )
            ) {
                // The same placeholder drawable is shown while loading and on failure; Crop fills
                // the bounds and cuts off any overflow.
                AsyncImage(
                    model = url,
                    contentDescription = "test",
                    modifier = Modifier.fillMaxHeight(),
                    placeholder = painterResource(id = R.drawable.placeholder),
                    error = painterResource(id = R.drawable.placeholder),
                    contentScale = ContentScale.Crop,
                )
            }

            Spacer(modifier = Modifier.width(16.dp))
        }
    }

}

@Composable
fun ViewPagerDemo1() {
    Column(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Pager()
    }
}

@Preview(showBackground = true)
@Composable
fun testViewPagerDemo1() {
    ViewPagerDemo1()
}
