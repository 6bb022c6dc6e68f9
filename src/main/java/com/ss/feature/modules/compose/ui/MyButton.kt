/*
 * Passes a click handler that shows a short "click me" toast to d. Its content is a login label, a
 * spacer, and a rounded bordered box holding a text and an info icon.
 */
package com.ss.feature.modules.compose.ui

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.common.BaseContextApplication
import com.ss.feature.R

/**
 * 自定义Compose
 */
@Composable
fun MyButton() {
    // The handler builds the toast from BaseContextApplication.getAppContext(), so it reads no
    // context from the composition.
    d(onClick = {
        Toast.makeText(BaseContextApplication.getAppContext(), "click me", Toast.LENGTH_SHORT)
            .show()
    }, modifier = Modifier.K()) {
        val color = Color(0xFF04980E)
        val shape = RoundedCornerShape(32.dp)
        Text(text = stringResource(id = R.string.btn_login), color = SystemAlignColor)
        Spacer(modifier = Modifier.size(size = 12.dp))
        // Border comes before padding, so the 4dp padding sits inside the 2dp rounded border. Box
        // stacks its children, so the icon is drawn over the text at the top-start corner.
        Box(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = color,
                    shape = shape
                )
                .padding(horizontal = 4.dp, vertical = 4.dp)
        ) {
            Text(text = "here is a border!!!", modifier = Modifier, color = Color(0xFF1F17F5))
            // The icon is 60dp when Platform.isPad() returns true and 38dp otherwise.
            Icon(
                painter = painterResource(id = ResIds.infoIcon),
                contentDescription = "info icon",
                modifier = Modifier.size(if (Platform.isPad()) 60.dp else 38.dp),
                tint = Color(0xFF393AC5)
            )
        }
    }
}
