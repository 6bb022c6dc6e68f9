/*
 * Holds fixed composable lambdas for a list demo and an outlined card demo as single instances
 * inside two objects, so every read of a getter returns the same lambda object instead of a new
 * one. Each private backing value is built once, when its object is first used, and its public
 * getter only returns it. The LazyItemScope lambdas serve as list item content. The
 * NavBackStackEntry lambdas never read the entry: four show a demo page and one composes nothing.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.ss.feature.modules.compose.ui.showVerticalNoMoreItem

internal object `ComposableSingletons$ListDemoKt` {
    /**
     * Empty content: an item given it composes nothing.
     */
    private val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    }
    val `lambda_1`: @Composable LazyItemScope.() -> Unit get() = `lambda-1`

    private val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    }
    val `lambda_2`: @Composable LazyItemScope.() -> Unit get() = `lambda-2`

    /**
     * Makes the same call as lambda-5, but the two stay separate instances, so lambda_3 and
     * lambda_5 return different objects.
     */
    private val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        showVerticalNoMoreItem()
    }
    val `lambda_3`: @Composable LazyItemScope.() -> Unit get() = `lambda-3`

    // Sticky header of the list
    private val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .size(50.dp)
                .background(color = MaterialTheme.colorScheme.primaryContainer),
            verticalArrangement = Arrangement.Center,
        ) {
            // fillMaxWidth lets TextAlign.Center center the text across the whole 50 dp width.
            // Without it the Text would wrap its content and the alignment would show no effect.
            // The Column's Arrangement.Center handles the vertical centering.
            Text(
                text = "我是粘性标题",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
    val `lambda_4`: @Composable LazyItemScope.() -> Unit get() = `lambda-4`

    private val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        showVerticalNoMoreItem()
    }
    val `lambda_5`: @Composable LazyItemScope.() -> Unit get() = `lambda-5`


    /**
     * The back stack entry is ignored, so no route arguments reach the page.
     */
    private val `lambda-6`: @Composable (NavBackStackEntry) -> Unit = {
        ListDemoFirstPage()
    }
    val `lambda_6`: @Composable (NavBackStackEntry) -> Unit get() = `lambda-6`

    private val `lambda-7`: @Composable (NavBackStackEntry) -> Unit = {
        ListDemoSecondPage()
    }
    val `lambda_7`: @Composable (NavBackStackEntry) -> Unit get() = `lambda-7`

    private val `lambda-8`: @Composable (NavBackStackEntry) -> Unit = {
        ListDemoThirdPage()
    }
    val `lambda_8`: @Composable (NavBackStackEntry) -> Unit get() = `lambda-8`

    /**
     * Empty destination content that composes nothing for its route.
     */
    private val `lambda-9`: @Composable (NavBackStackEntry) -> Unit = {
    }
    val `lambda_9`: @Composable (NavBackStackEntry) -> Unit get() = `lambda-9`


    private val `lambda-10`: @Composable (NavBackStackEntry) -> Unit = {
        ListDemoFourthPage()
    }
    val `lambda_10`: @Composable (NavBackStackEntry) -> Unit get() = `lambda-10`

}

/**
 * Content for the outlined card demo, kept as one shared instance in the same way as the list
 * lambdas.
 */
internal object `ComposableSingletons$OutlineCardDemoKt` {
    private val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The Box fills the whole space of its parent, so align(Alignment.Center) puts the
            // label in the middle instead of at the top start.
            Text(
                text = "Clickable",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
    val `lambda_1`: @Composable ColumnScope.() -> Unit get() = `lambda-1`
}
