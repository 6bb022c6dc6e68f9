/*
 * Holds three composable lambdas that nest into a sample input: lambda-3 puts lambda-2 in a
 * Surface, and lambda-2 passes lambda-1's text into XBaseUserInputWrapper as its content.
 */
package com.ss.compose.components.input

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ss.compose.library.R

object ComposableSingletonsBaseUserInputKt {
  val `lambda-1`: @Composable () -> Unit = {
    Text(
      text = "text",
      style = MaterialTheme.typography.a(),
    )
  }

  /**
   * Both caption callbacks are constant lambdas that return true on every call.
   */
  val `lambda-2`: @Composable () -> Unit = {
    XBaseUserInputWrapper(
      label = "Caption",
      icon = R.drawable.ic_crane_logo,
      showCaption = { true },
      onCaptionChange = { true },
      content = ComposableSingletonsBaseUserInputKt.`lambda-1`,
    )
  }

  val `lambda-3`: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsBaseUserInputKt.`lambda-2`)
  }
}
