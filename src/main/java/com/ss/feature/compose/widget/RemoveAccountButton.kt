/*
 * Draws a full-width, pill-shaped red button with the localized delete-account label and passes
 * taps straight to onClick.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

@Composable
fun RemoveAccountButton(
  onClick: () -> Unit
) {
  Button(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth(),
    shape = CircleShape,
    colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
  ){
    Text(stringResource(R.string.text_delete_my_account))
  }
}
