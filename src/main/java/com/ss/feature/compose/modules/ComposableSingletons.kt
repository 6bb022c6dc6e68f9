/*
 * Holds fixed composable lambdas in nested objects, one per screen; each object is initialized on
 * first access, and its values can be passed as icon content, Button labels or an empty slot.
 */
package com.ss.feature.compose.modules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import p.a_2

import q.p0_2
import q.s_2

object ComposableSingletons {

    // Icon content used by FeatureImageManipulationScreen
    object FeatureImageManipulationScreenKt {
        /**
         * The painter comes from s_2.a applied to a_2.a.a(), and the content description is an
         * empty string.
         */
        val iconContent : @Composable () -> Unit = {
            Icon(
                s_2.a(a_2.a.a()),
                contentDescription = "")
        }

        val iconContentSecond : @Composable () -> Unit = {
            Icon(
                p0_2.a(a_2.a.a()),
                contentDescription = "")
        }
    }

    // Button labels and slot content used by ImageCompressor
    object ImageCompressorKt {
        /**
         * The RowScope receiver matches a Material Button's content slot, so it can be passed
         * there directly; the label reads "Select image".
         */
        val selectButtonText : @Composable RowScope.() -> Unit = {
            Text(
                text = "选择图片")
        }

        val compressButtonText : @Composable RowScope.() -> Unit = {
            Text(
                text = "压缩图片")
        }

        /**
         * Emits no UI, so any slot given this lambda stays blank.
         */
        val placeholderContent : @Composable () -> Unit = {
        }

        val shareButtonText : @Composable RowScope.() -> Unit = {
            Text(
                text = "分享")
        }
    }
}
