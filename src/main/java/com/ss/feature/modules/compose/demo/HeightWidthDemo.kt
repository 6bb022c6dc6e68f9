/*
 * Compose layout demos showing how size, padding, alignment, weight and wrap-content modifiers
 * shape their children. HeightWidthDemo fills the screen with a black Box and renders only
 * testMatchParent; the other test functions are not called from it. Modifier order matters in
 * every demo: padding before background leaves an unpainted margin, and padding after background
 * insets content inside the painted area.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun HeightWidthDemo(){
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black)
        ) {
            testMatchParent()
        }
    }
}

@Composable
fun testBox(){
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Green)
    ) {
        // Red background comes after align, so it covers only the text's own bounds, centred in
        // the green box.
        Text(
            text = "Hello",
            modifier = Modifier.align(Alignment.Center).background(Color.Red),
            color = Color.White
        )
    }
}

@Composable
fun testColum(){
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Red),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Start) overrides the column's CenterHorizontally for this child only; the other
        // two lines stay centred.
        Text(text = "第一行", modifier = Modifier.align(Alignment.Start), color = Color.White)
        Text(text = "第二行")
        Text(text = "第三行")
    }
}

@Composable
fun testMatchParent(){
    // Placing padding(16) before matchParentSize insets the blue rounded area 16dp from each edge
    // of the green box.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Green)
    ) {
        // the column takes the size of the surrounding box
        Column(
            modifier = Modifier.padding(16.dp)
                .matchParentSize()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Blue),
            verticalArrangement = Arrangement.Top
        ) {
            // The outer padding leaves a blue margin, the red background spans what remains, and
            // the inner padding insets the text 16dp inside the red area.
            Text(
                text = "Hello",
                modifier = Modifier.padding(16.dp)
                    .background(Color.Red)
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize(),
                color = Color.White
            )
        }
    }
}

@Composable
fun testRow(){
    Row (
        modifier = Modifier.fillMaxSize().background(Color.Red),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top overrides the row's CenterVertically for this child only.
        Text(text = "第一列", modifier = Modifier.align(Alignment.Top), color = Color.White)
        Text(text = "第二列")
        Text(text = "第三列")
    }
}

@Composable
fun testWeight(){
    Row(
        modifier = Modifier.padding(24.dp)
    ) {
        // weight(1F) gives the column all width left after the button is measured, pushing the
        // button to the row's end.
        Column(
            modifier = Modifier.weight(1F).background(Color.Red),
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = "Hello, World")
        }

        Button(onClick = { }) {
        }
    }
}

/**
 * padding与size调用的先后顺序影响布局
 */
@Composable
fun testPadding(){
    Row(
        modifier = Modifier.background(Color.White).padding(24.dp)
    ) {
        // Background before size paints exactly the 100x100dp square, while the row's white
        // background sits outside its 24dp padding.
        Column(
            modifier = Modifier.background(Color.Red).size(100.dp, 100.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = "Hello, World")
        }

        Spacer(Modifier.width(24.dp))
        // Vertical padding adds 16dp above and below outside the button's shape.
        Button(
            onClick = { },
            modifier = Modifier.padding(vertical = 16.dp),
        ) {
        }
    }
}

@Composable
fun testWrapContent(){
    Box(
        modifier = Modifier.size(200.dp).background(Color.Blue)
    ) {
        // sizeIn demands at least 140dp, but wrapContentSize drops that minimum for later
        // modifiers, so height(30) gives a 30dp-tall yellow box centred in the 140dp slot.
        Box(
            modifier = Modifier.align(Alignment.Center)
                .sizeIn(minWidth = 140.dp, minHeight = 140.dp)
                .wrapContentSize()
                .height(30.dp)
                .background(Color.Yellow)
        )
    }
}
