/*
 * Draws a tappable VIP upgrade banner: a transparent card holding a gradient row with a star icon,
 * a VIP label and an upgrade button pushed to the right end. The caller's callback is wired to
 * both the whole banner and the button, so a tap on either starts the same action. A preview wraps
 * the banner in a white full-screen box.
 */
package com.ss.feature.compose.modules.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.feature.R

@Composable
fun VIPButtonScreen(function: () -> Unit) {
    // Making the whole Column clickable lets a tap anywhere on the banner run the callback, not
    // just a tap on the button.
    Column(modifier = Modifier
        .clickable {
            function()
        }) {
        Card(modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .alpha(1f), shape = RoundedCornerShape(4.dp), colors = CardDefaults.cardColors(Color.Transparent)) {
            // With no start or end offsets given, horizontalGradient spreads the six colour stops
            // evenly across the row's full width.
            val gradient = Brush.horizontalGradient(
                listOf(
                    Color(0xFFD9D9D9),
                    Color(0x80D0A276),
                    Color(0x99CA9E66),
                    Color(0xB3C59A57),
                    Color(0xEDEBC766),
                    Color(0xFFEBCE88)
                )
            )
            // Because alpha comes after background in the chain, the gradient is drawn at full
            // opacity while the row's children (icon, label and button) are drawn at half opacity.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(brush = gradient)
                    .alpha(0.5f)
            ) {
                // The null content description means accessibility services give no label for the
                // star.
                Icon(imageVector = Icons.Filled.Star, null, modifier = Modifier
                    .padding(16.dp,0.dp)
                    .align(Alignment.CenterVertically), tint = Color.White)
                Text(text = stringResource(id = R.string.cmm_vip), color = Color(0xFF524A2E), fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier
                    .padding(16.dp,0.dp)
                    .align(Alignment.CenterVertically))
                // The weighted spacer takes all leftover width, so the button sits at the right
                // end with only the 16 dp gap after it.
                Spacer(modifier = Modifier.weight(1f))
                // The button runs the same callback as the surrounding Column.
                Button(
                    modifier = Modifier.padding(6.dp),
                    onClick = {
                        function()
                    }
                ) {
                    Text(text = stringResource(id = R.string.upgrade))
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

@Preview(showSystemUi = true, name = "VIPButton")
@Composable
fun showButton() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // The preview passes an empty callback, so taps in it do nothing.
        VIPButtonScreen {

        }
    }
}
