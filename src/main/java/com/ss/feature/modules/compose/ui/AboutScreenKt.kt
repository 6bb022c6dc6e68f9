/*
 * Keeps composable lambdas in fields of one object: a list item that pairs two fixed texts, and a
 * text that joins a string resource with a URL from UrlBuilder.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.config.UrlBuilder
import com.ss.feature.R

internal object AboutScreenKt {

    val helloText: @Composable () -> Unit = {
        Text("Hello")
    }

    val lineText: @Composable () -> Unit = {
        Text("Line")
    }

    /**
     * Ignores its Int index, so every item it renders looks the same.
     */
    val listItem: @Composable LazyItemScope.(Int) -> Unit = {
        ListItem(
            headlineContent = helloText,
            overlineContent = lineText
        )
    }

    /**
     * Calls UrlBuilder.buildBdUrl every time the lambda runs.
     */
    val downloadLinkText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.cmm_download_link) + "：" + UrlBuilder.buildBdUrl()
        )
    }
}
