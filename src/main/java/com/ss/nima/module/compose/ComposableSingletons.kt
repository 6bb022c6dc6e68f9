/*
 * Holds composable lambdas in a nested object so each is created once and the same instance is
 * reused.
 */
package com.ss.nima.module.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    object PermissionScreenKt {

        /**
         * Empty body, so invoking it emits nothing.
         */
        val lambda1: @Composable () -> Unit = {
        }

        val lambda2: @Composable RowScope.() -> Unit = {
            Text(text = "取消")
        }

        val lambda3: @Composable RowScope.() -> Unit = {
            Text(text = "申请存储权限")
        }

    }

}
