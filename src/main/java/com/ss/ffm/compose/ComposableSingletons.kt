/*
 * Keeps the button label as a composable lambda stored in nested singleton objects, so
 * selectedVideoV2 hands one prebuilt content block to its TextButton.
 */
package com.ss.ffm.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ss.ffm.R

// Content of the text button shown by SelectedVideoV2.
object ComposableSingletons {
    object SelectedVideoKt {
        /**
         * Built once when the object initializes. The RowScope receiver matches the type of
         * TextButton's content parameter, and the label is read from the cmm_cover_make string
         * resource.
         */
        val textButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.cmm_cover_make),
                color = Color.White,
                fontSize = 18.sp
            )
        }
    }
}
