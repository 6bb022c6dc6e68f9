package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R

/**
 * Full-width pill button with the logout label; it only forwards the click.
 */
@Composable
fun logoutButton(
  onClick: () -> Unit
) {
  Button(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth(),
    shape = CircleShape,
  ) {
    Text(
      text = stringResource(id = R.string.feature_logout),
      modifier = Modifier.padding(start = 8.dp, end = 8.dp),
      color = Color.Unspecified,
      style = MaterialTheme.typography.labelLarge,
    )
  }
}
