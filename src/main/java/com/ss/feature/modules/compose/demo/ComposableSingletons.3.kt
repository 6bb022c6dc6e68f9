/*
 * Holds Compose content lambdas as singleton values, so callers can pass the same instance instead
 * of creating one on every composition. Two nested objects group them: an empty padded box for a
 * card column, text labels for buttons, and a row for each lazy-list item. The item row passes the
 * click label to its Button as content and keeps its own click count in saveable state.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import logging.Logger

/**
 * ComposableSingletons for Compose Demo Functions
 */
object ComposableSingletons {

    // ==================== TestDemo 组件 ====================

    object TestDemoKt {
        /**
         * 卡片容器内容 Composable
         */
        val cardContent: @Composable ColumnScope.() -> Unit = {
            Box(modifier = Modifier.padding(16.dp)) {}
        }
    }

    // ==================== TestScreen 组件 ====================

    object TestScreenKt {
        /**
         * 切换按钮内容 Composable
         */
        val switchButtonContent: @Composable RowScope.() -> Unit = {
            Text(text = "切换组件")
        }

        /**
         * Each item's Button receives this one shared lambda as its label, so no new label lambda
         * is allocated per item.
         */
        val clickButtonContent: @Composable RowScope.() -> Unit = {
            Text(text = "点击")
        }

        /**
         * itemIndex is the position the lazy list supplies. The debug logs fire on each
         * recomposition, which makes the effect of state reads visible.
         */
        val itemContent: @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
            Logger.debug("调试：重组----------item")
            Row {
                Logger.debug("调试：重组----------item-column")
                Spacer(modifier = Modifier.size(10.dp))

                // Survives configuration changes, unlike plain remember
                var clickCount by rememberSaveable { mutableStateOf(0) }
                Text(text = "文本ID: " + itemIndex)
                // Row is inline, so reading clickCount below invalidates the whole item lambda,
                // and both debug lines log again after each click.
                Button(onClick = { clickCount++ }, content = clickButtonContent)
                Text(text = "内容: $clickCount")

                Spacer(modifier = Modifier.size(10.dp))
            }
        }

        /**
         * Renders the same label as clickButtonContent, but as a separate lambda instance.
         */
        val clickButtonContentAlt: @Composable RowScope.() -> Unit = {
            Text(text = "点击")
        }
    }
}
