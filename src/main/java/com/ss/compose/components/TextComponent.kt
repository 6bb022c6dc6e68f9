/*
 * Defines small text composables: a label wrapped in a Card and a bold white label inside a 55 dp
 * colored circle.
 */
package com.ss.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CardItemText(
    text:String
){
    Card {
        Text(text =text)
    }
}

@Composable
fun XBorderText(){

}

@Composable
fun XCircleText(
    text:String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Red
){
    // Passes the caller's modifier, with a 55 dp size added, and the background color to
    // circleBox; the text is its content.
    circleBox(modifier= modifier
        .size(55.dp), backgroundColor = backgroundColor){
        Text(text = text, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
    }

}
