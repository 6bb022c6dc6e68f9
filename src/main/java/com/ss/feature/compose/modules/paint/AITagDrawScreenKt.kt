/*
 * Supplies composable content lambdas for an AI tag screen: resource-backed text for a tag label
 * and two buttons, plus an outlined copy icon.
 */
package com.ss.feature.compose.modules.paint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

/**
 * AITagDrawScreen
 */
object AITagDrawScreenKt {

    val aiTagLabelLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.cmm_ai_tag))
    }


    /**
     * Has a RowScope receiver so it fits Row-scoped slots such as a button's content, unlike the
     * receiverless label lambda.
     */
    val translateButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cmm_translate))
    }


    /**
     * Its content description is a fixed string, not a string resource.
     */
    val copyIconLambda: @Composable () -> Unit = {
        Icon(Icons.Outlined.ContentCopy, "Copy")
    }


    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cmm_confirm))
    }

}
