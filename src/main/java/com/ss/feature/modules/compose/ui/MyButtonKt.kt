/*
 * Holds one fixed text label typed as RowScope content, the shape button content slots take.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object MyButtonKt {

    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text("按钮")
    }
}
