/*
 * Holds shared composable lambdas for text demos. Two draw nothing, one stacks texts in a column
 * with a block excluded from selection, and three each show one label.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextDemo1Kt {
    /**
     * The empty body emits no UI, so it can fill a required composable slot with nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
    }

    val `lambda-2`: @Composable () -> Unit = {
    }

    /**
     * Column stacks its children vertically in call order, so the disabled block sits between the
     * second and third identical texts.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Column {
            Text("\u53ef\u4ee5\u9009\u4e2d\u7684\u90e8\u5206\u6587\u672c")
            Text("\u53ef\u4ee5\u9009\u4e2d\u7684\u90e8\u5206\u6587\u672c")
            // This part is kept out of the surrounding text selection
            DisableSelection(ComposableSingletonsTextDemo1Kt2.content)
            // This repeats the literal above and stays selectable because it is outside
            // DisableSelection.
            Text("\u53ef\u4ee5\u9009\u4e2d\u7684\u90e8\u5206\u6587\u672c")
        }
    }

    val `lambda-4`: @Composable () -> Unit = {
        Text("\u586b\u5145\u6837\u5f0f\u7684\u8f93\u5165\u6846")
    }

    val `lambda-5`: @Composable () -> Unit = {
        Text("\u8fb9\u6846\u6837\u5f0f\u7684\u8f93\u5165\u6846")
    }

    val `lambda-6`: @Composable () -> Unit = {
        Text("\u5bc6\u7801\u8f93\u5165\u6846")
    }
}
