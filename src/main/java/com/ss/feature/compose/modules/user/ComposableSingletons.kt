package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.ss.feature.R

/**
 * Each lambda is a single shared instance, so callers pass the same object on every recomposition.
 */
object ComposableSingletons {

    // Shared composable lambdas of the account cancellation screen
    object AccountCancellationScreenKt {
        /**
         * RowScope receiver lets this fill a button's row content slot.
         */
        val buttonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_think_again))
        }
    }

    // Shared composable lambdas of the change password screen
    object ChangePasswordScreenKt {
        val lambda1: @Composable () -> Unit = {
            Text("旧密码")
        }

        /**
         * Used by OldPasswordVisibilityContent; shows the same icon whether or not the password is
         * visible.
         */
        val lambda2: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "Toggle password visibility")
        }

        val lambda3: @Composable () -> Unit = {
            Text("新密码")
        }

        /**
         * Used by NewPasswordVisibilityContent; the icon does not change with visibility.
         */
        val lambda4: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "Toggle password visibility")
        }

        val lambda5: @Composable () -> Unit = {
            Text("确认新密码")
        }

        val lambda6: @Composable () -> Unit = {
            Icon(ImageVector.vectorResource(R.drawable.ic_eye), "")
        }

        val lambda7: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cmm_confirm))
        }
    }
}
