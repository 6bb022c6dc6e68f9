/*
 * Holds composable content lambdas as stored values, so each is created once and passed to content
 * slots. Two show prompt labels read from string resources. The other two draw a filled heart icon
 * in the theme's primary color.
 */
package com.ss.feature.compose.modules.paint

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

object AIDrawInputUIKt {

    val chatSendPromptLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.chat_send_prompt))
    }


    val favoriteIconLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Favorite, "Favorite Icon", tint = MaterialTheme.colorScheme.primary)
    }


    val chatSendPromptNegativeLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.chat_send_prompt_negative))
    }


    /**
     * Same content as favoriteIconLambda. The tint is read at composition, so it follows whichever
     * theme encloses the caller.
     */
    val favoriteIconAltLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Favorite, "Favorite Icon", tint = MaterialTheme.colorScheme.primary)
    }

}
