/*
 * Holds composable lambdas that fill the slots of a screen with bars: a title text, a bottom app
 * bar, a floating action button that shows a toast, a button label, and a scrolling list of
 * numbers. Some fields are built from others: bottomBar wraps bottomAppBarContent, and
 * floatingActionButton wraps fabIcon.
 */
package com.ss.feature.modules.compose.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ss.common.BaseContextApplication

internal object MyDrawerKt {

    val openDrawerButton: @Composable RowScope.() -> Unit = {
        Text("Open Drawer")
    }

    /**
     * fillMaxWidth comes before background, so the primary colour spans the full width and the
     * text is centred across it.
     */
    val topBarTitle: @Composable () -> Unit = {
        Text(
            "TopBar",
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primary),
            textAlign = TextAlign.Center
        )
    }

    val bottomAppBarContent: @Composable RowScope.() -> Unit = {
        Text("BottomAppBar")
    }

    /**
     * contentColor sets the default colour for the bar's content, so the text in
     * bottomAppBarContent is drawn in the primaryContainer colour.
     */
    val bottomBar: @Composable () -> Unit = {
        BottomAppBar(
            contentColor = MaterialTheme.colorScheme.primaryContainer,
            content = bottomAppBarContent
        )
    }

    val fabIcon: @Composable () -> Unit = {
        Text("+")
    }

    /**
     * The toast takes the application context from BaseContextApplication, since the lambda has no
     * context of its own.
     */
    val floatingActionButton: @Composable () -> Unit = {
        FloatingActionButton(
            onClick = {
                Toast.makeText(
                    BaseContextApplication.getAppContext(),
                    "click me",
                    Toast.LENGTH_SHORT
                ).show()
            },
            content = fabIcon
        )
    }

    /**
     * The padding it receives becomes contentPadding, which insets the rows inside the scrolling
     * area rather than shrinking the list itself.
     */
    val lazyColumn: @Composable (PaddingValues) -> Unit = { innerPadding ->
        LazyColumn(
            contentPadding = innerPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Built inside the LazyColumn content block, so it is rebuilt whenever that block
            // runs; 0..30 is inclusive, giving 31 rows labelled 0 to 30.
            val list = (0..30).map { it.toString() }
            items(list.size) {
                Text(
                    list[it],
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
