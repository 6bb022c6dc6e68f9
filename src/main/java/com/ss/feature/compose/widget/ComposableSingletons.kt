/*
 * Holds ready-made composable content lambdas as vals inside nested objects, one object per widget
 * file, so each lambda is built once and the same instance is handed to a slot on every
 * recomposition. Lambdas with a RowScope receiver fit row-shaped slots such as button content,
 * while the receiver-less ones fit plain slots. Each body looks up its string resource only when
 * it is composed, so the text follows the current configuration. No mutable state is shared, and
 * the only ordering rule is that each lambda runs inside a composition.
 */
package com.ss.feature.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.compose.ui.theme.ColorPalette
import com.ss.feature.R

// Shared composable content lambdas, grouped by the widget file that uses them.
object ComposableSingletons {
  /**
   * The tint comes from ColorPalette.iconTint() each time the lambda is composed, and the
   * localized download string serves as the accessibility description.
   */
  object BottomAsyncImageSheetKt {
    val `lambda-1`: @Composable () -> Unit = {
      Icon(imageVector = Icons.Default.Download, contentDescription = stringResource(id = R.string.cmm_download), tint = ColorPalette.iconTint())
    }
  }

  /**
   * The RowScope receiver lets this lambda be passed only where row-scoped content is expected.
   */
  object CommonPageKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_no_data_retry))
    }
  }

  /**
   * Several lambdas here show the same cancel or confirm string as separate instances, so editing
   * one body changes only callers of that val, while editing the string resource changes them all.
   */
  object DialogsKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_save_photo))
    }
    val `lambda-2`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    val `lambda-3`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_confirm))
    }
    val `lambda-4`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    val `lambda-5`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_confirm))
    }
    val `lambda-6`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    val `lambda-7`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_confirm))
    }
    val `lambda-8`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    // Empty slot content
    val `lambda-9`: @Composable () -> Unit = {
    }
    // Empty slot content
    val `lambda-10`: @Composable () -> Unit = {
    }
    val `lambda-11`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_confirm))
    }
    val `lambda-12`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    val `lambda-13`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_confirm))
    }
    /**
     * The 8 dp padding applies on all four sides of the text.
     */
    val `lambda-14`: @Composable () -> Unit = {
      Text(modifier= Modifier.padding(8.0.dp),text= stringResource(R.string.compose_buy_success),)
    }
    /**
     * Items stack from the top and are centered horizontally, so a wrapped tip stays centered
     * within its 8 dp inset.
     */
    val `lambda-15`: @Composable () -> Unit = {
      Column(modifier= Modifier.padding(8.0.dp),verticalArrangement= Arrangement.Top,horizontalAlignment= Alignment.CenterHorizontally,){
        Text(stringResource(R.string.compose_buy_success_tip))
      }
    }
  }

  /**
   * Only lambda-1 takes a RowScope receiver, while lambda-2 to lambda-5 take none and fit slots
   * without a receiver.
   */
  object LoginDialogKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.cmm_cancel))
    }
    val `lambda-2`: @Composable () -> Unit = {
      Text(stringResource(R.string.cmm_username))
    }
    val `lambda-3`: @Composable () -> Unit = {
      Text(stringResource(R.string.cmm_password))
    }
    val `lambda-4`: @Composable () -> Unit = {
      Text(stringResource(R.string.cmm_password_again))
    }
    val `lambda-5`: @Composable () -> Unit = {
      Text(stringResource(R.string.cmm_invite_code))
    }
  }

  /**
   * Color.Unspecified makes Text use the style's color, or LocalContentColor when that is also
   * unspecified, so the enclosing button decides the color.
   */
  object LoginOutButtonKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(id = R.string.feature_logout),
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        color = Color.Unspecified,
        style = MaterialTheme.typography.labelLarge,
      )
    }
  }

  /**
   * The styling matches the logout label exactly, so change both together to keep them alike.
   */
  object RemoveAccountButtonKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(id = R.string.cmm_remove_account),
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        color = Color.Unspecified,
        style = MaterialTheme.typography.labelLarge,
      )
    }
  }
}
